/*
 * Describes a "load more" row in a comment list: a start and end id, a count, and the cursor for
 * the next fetch. It implements MultiItemEntity so the multi-type adapter can pick this row's
 * layout from its item type.
 */
package com.calmero.yxjapp.comment.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CommentMoreBean implements MultiItemEntity {
    public long startId;
    public long endId;
    public long count;
    public long nextCursor;

    public long getNextCursor() {
        return nextCursor;
    }

    public long getEndId() {
        return endId;
    }

    public long getStartId() {
        return startId;
    }

    public void setNextCursor(long nextCursor) {
        this.nextCursor = nextCursor;
    }

    public void setEndId(long endId) {
        this.endId = endId;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setStartId(long startId) {
        this.startId = startId;
    }

    @Override
    public int getItemType() {
        // The fixed value 3 must match the item type the adapter registers for this row's layout;
        // if the two differ, the row is not bound to that view.
        return 3;
    }
}
