/*
 * Every load ends in into, which adds the shared placeholder and error drawable to the given
 * options and starts the Glide request on the view. The public methods differ only in the source
 * they load and the transformation they pass. String sources go through request, while Uri and
 * resource id sources load directly. Many methods are plain aliases of loadImage, loadAvatar,
 * loadRoundImage or the per-corner loadRoundedImage.
 */
package com.calmero.component.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.calmero.component.R;

/**
 * Image loading through Glide, with a grey placeholder while loading and when a load fails.
 * Paths may be links or local files.
 */
public class GlideUtil {

    public static void loadImage(Context context, String url, ImageView imageView) {
        // No transformation is set, so Glide picks the fit from the view's scaleType.
        into(request(context, url), new RequestOptions(), imageView);
    }

    /** Scaled down to at most width pixels wide, the view wrapping the picture. */
    public static void loadImage(Context context, String url, ImageView imageView, int width) {
        // adjustViewBounds lets the view take on the decoded picture's aspect ratio, and maxWidth
        // keeps the view from growing past width.
        imageView.setAdjustViewBounds(true);
        imageView.setMaxWidth(width);
        // Target.SIZE_ORIGINAL leaves the height unbounded, so only the width limits the decoded
        // size.
        into(request(context, url), new RequestOptions().override(width, Target.SIZE_ORIGINAL), imageView);
    }

    /**
     * The video's thumbnail is loaded as an ordinary image from its link.
     */
    public static void loadVideoThumb(Context context, String thumbUrl, ImageView imageView, int width) {
        loadImage(context, thumbUrl, imageView, width);
    }

    public static void loadImageUri(Context context, Uri uri, ImageView imageView) {
        // Uri and resource id sources skip request, because they need a different load overload.
        into(Glide.with(context).load(uri), new RequestOptions(), imageView);
    }

    /** Cut to a circle. */
    public static void loadAvatar(Context context, String url, ImageView imageView) {
        // circleCropTransform crops the picture to a square and masks it to a circle, whatever the
        // view's scaleType.
        into(request(context, url), RequestOptions.circleCropTransform(), imageView);
    }

    public static void loadHeadImage(Context context, String url, ImageView imageView) {
        loadAvatar(context, url, imageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        loadAvatar(context, url, imageView);
    }

    public static void loadAvatarResource(Context context, int resId, ImageView imageView) {
        into(Glide.with(context).load(resId), RequestOptions.circleCropTransform(), imageView);
    }

    /** Cropped to fill the view, all four corners rounded by radius pixels. */
    public static void loadRoundImage(Context context, String url, int radius, ImageView imageView) {
        // CenterCrop must run before RoundedCorners, so the corners are cut on the cropped bitmap
        // and land at the view's corners. In the other order, the crop would cut away the rounded
        // corners.
        into(request(context, url), new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius)), imageView);
    }

    public static void loadRoundedImage(Context context, String url, int radius, ImageView imageView) {
        loadRoundImage(context, url, radius, imageView);
    }

    public static void loadRoundUrlImage(Context context, String url, int radius, ImageView imageView) {
        loadRoundImage(context, url, radius, imageView);
    }

    /**
     * A local file path is handed to Glide like a link; the same string loader handles both.
     */
    public static void loadRoundLocalImage(Context context, String path, int radius, ImageView imageView) {
        loadRoundImage(context, path, radius, imageView);
    }

    public static void loadLocalRoundedImage(Context context, String path, int radius, ImageView imageView) {
        loadRoundImage(context, path, radius, imageView);
    }

    /**
     * Cropped to fill the view with rounded corners, except those whose flag is true (left top,
     * right top, left bottom, right bottom): (r, false, false, true, true) rounds the top only.
     */
    public static void loadRoundedImage(Context context, String url, int radius, boolean exceptLeftTop,
                                        boolean exceptRightTop, boolean exceptLeftBottom,
                                        boolean exceptRightBottom, ImageView imageView) {
        // GranularRoundedCorners takes its radii clockwise from the top left, so the bottom-right
        // flag goes third: radius 16 with only the two bottom flags set gives 16, 16, 0, 0.
        GranularRoundedCorners corners = new GranularRoundedCorners(exceptLeftTop ? 0 : radius,
                exceptRightTop ? 0 : radius, exceptRightBottom ? 0 : radius, exceptLeftBottom ? 0 : radius);
        into(request(context, url), new RequestOptions().transform(new CenterCrop(), corners), imageView);
    }

    public static void loadCornerImage(Context context, String url, int radius, boolean exceptLeftTop,
                                       boolean exceptRightTop, boolean exceptLeftBottom,
                                       boolean exceptRightBottom, ImageView imageView) {
        // Passes the flags through in the same order.
        loadRoundedImage(context, url, radius, exceptLeftTop, exceptRightTop, exceptLeftBottom, exceptRightBottom, imageView);
    }

    public static void loadRoundedCornerImage(Context context, String url, int radius, boolean exceptLeftTop,
                                              boolean exceptRightTop, boolean exceptLeftBottom,
                                              boolean exceptRightBottom, ImageView imageView) {
        loadRoundedImage(context, url, radius, exceptLeftTop, exceptRightTop, exceptLeftBottom, exceptRightBottom, imageView);
    }

    public static void loadRoundedCornersImage(Context context, String url, int radius, boolean exceptLeftTop,
                                               boolean exceptRightTop, boolean exceptLeftBottom,
                                               boolean exceptRightBottom, ImageView imageView) {
        loadRoundedImage(context, url, radius, exceptLeftTop, exceptRightTop, exceptLeftBottom, exceptRightBottom, imageView);
    }

    private static RequestBuilder<Drawable> request(Context context, String url) {
        // Glide.with ties the request to the context's lifecycle, so the request stops when an
        // activity context is destroyed.
        return Glide.with(context).load(url);
    }

    private static void into(RequestBuilder<Drawable> request, RequestOptions options, ImageView imageView) {
        // One drawable serves as both placeholder and error image, so a failed load leaves the
        // grey shape instead of an empty view.
        request.apply(options.placeholder(R.drawable.shape_glide_place_holder)
                .error(R.drawable.shape_glide_place_holder)).into(imageView);
    }
}
