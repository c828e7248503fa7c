package com.calmero.stubs.backend;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The backend stand-in's store and its map of endpoints. Each line of {@link #TABLE} is
 * "path action collection tokens...": the generic actions (add, set, del, tog, list, page, one, has,
 * sum, count, only, echo, ok) work on one in-memory collection; the few jobs that need rules of their
 * own (sms, login, the cart, placing and paying orders, a withdrawal within the balance, a bank
 * card's bank, OSS credentials, an article's share) are methods here.
 * Tokens: "my" = the caller's own records (login needed); "sms" = phone + code must match the last
 * SMS code; "k={p}" = a filter on field k (a value of the request; {a|b} falls back, {a,b} is the
 * values as JSON text, {a*b} their product, {@user} is the caller, {.f} a field of the record; k.f is a field of the
 * record's map k; a list value lets any of its values through, a {min, max} value a number within
 * it, a map value the record's map that matches it in the fields it holds); "k:v" = an assignment
 * ("!{p}" negates, "[a,b]" is a list);
 * "#k" = the id field a new record gets; "->id" = answer with that id; "@k" = the field picked,
 * summed or flagged; "^kId" = fill in the fields of the record of collection k; "&k=c.f" = the
 * records of c with the same f, under k (set and del carry on to them); "[k]" = the list under key k
 * ("[k,e]": and an empty list under e);
 * "text" = the answer as JSON text in a string.
 */
class Routes {

    static final String BODY = "_body";

    private static final String TABLE = """
            /v1/code/sms sms -
            /v1/login-registration/phone login user sms phone={phone} modes:[Phone]
            /v1/login-registration/wx login user openId={openId} modes:[Wx] nick:{nickname} avatar:{headimgurl}
            /v1/login-registration/qq login user openId={openId} modes:[QQ] nick:{nickname} avatar:{headimgurl}
            /login/wx login user openId={openId} modes:[Wx] nick:{nickname} avatar:{headimgurl}
            /login/qq login user openId={openId} modes:[QQ] nick:{nickname} avatar:{headimgurl}
            /v1/user/info/type/list one user my @role
            /v1/user/info/detail one user my
            /v1/user/info/change/avatar set user my avatar:{avatarUrl}
            /v1/user/info/change/nick set user my
            /v1/user/info/change/signature set user my
            /v1/user/info/change/sex set user my
            /v1/user/info/change/birthday set user my birthday:{year,month,day}
            /v1/user/info/change/address set user my address:{province,city,county}
            /v1/user/info/change/bg set user my
            /v1/user/info/simple/detail one user userId={userId}
            /v1/user/info/simple/phone one user my
            /v1/user/info/private one certification certificationId={certificationId}
            /v1/user/info/private/check ok - sms
            /v1/user/info/counter count - my favoritesNumber=favoriteArticle thumbsUpNumber=thumbsUp
            /v1/user/info/recommend/enable set user my recommend:true
            /v1/user/info/recommend/disable set user my recommend:false
            /v1/user/certification/info/other one certification userId={userId} ^userId avatarUrl:{.avatar}
            /v1/user/certification/index page certification type={types} ^userId
            /v1/user/certification/detail one certification certificationId={certificationId} ^userId
            /v1/user/certification/detail/article/list list article certificationId={certificationId}
            /v1/user/certification/apply add certification my sms type={type} #certificationId userId:{@user} status:Submit ->id
            /v1/user/certification/info/change/base set certification my
            /v1/user/certification/info/change set certification my ->id
            /v1/user/certification/info one certification my type={type}
            /v1/user/certification/info/submit-status list certification my
            /v1/user/certification/consult/design-user-id one certification @userId
            /v1/user/share/card add share my
            /v1/user/share/url one article articleId={articleId} ^userId
            /v1/user/address/list list address my
            /v1/user/address/new add address my
            /v1/user/address/update set address my id={id}
            /v1/user/address/set/default only address my id={addressId} @isDefault
            /v1/user/address/cancel/default set address my isDefault:false
            /v1/user/address/remove del address my id={addressId}
            /v1/commodity/category/all/top list category
            /v1/commodity/category/all list category
            /v1/commodity/category/shop list commodity
            /v1/commodity/index page commodity
            /v1/commodity/detail one commodity commodityId={commodityId}
            /v1/commodity/detail/shop/category list commodity
            /v1/commodity/favorites/list page favorite my ^commodityId commodityTitle:{.title} commodityMainImages:{.mainImages}
            /v1/commodity/favorites/add add favorite my commodityId={commodityId} specId={specId}
            /v1/commodity/favorites/cancel del favorite my commodityId={commodityId} specId={specId}
            /v1/commodity/share/user add share my
            /v1/shop/info one shop shopId={shopId}
            /v1/shop/index page commodity [commodityList]
            /v1/shop/commodity page commodity
            /v1/shop/info/kf one shop kfUserId={kfUserId}
            /v1/shop/category/c1/list page commodity
            /v1/shop-cart/add cart-add cart my
            /v1/shop-cart/list cart-list cart my
            /v1/shop-cart/remove/batch cart-rm cart my
            /v1/shop-cart/remove/all del cart my
            /v1/shop-cart/incr cart-num cart my
            /v1/shop-cart/decr cart-num cart my
            /v1/order/place-order order order my
            /v1/order/list/user page order my status={orderStatus} &subOrderDetailInfos=suborder.mainOrderId
            /v1/order/list/user/sub-order page suborder my status={orderStatus}
            /v2/order/detail one order my mainOrderId={mainOrderId|orderId} &subOrderDetailInfos=suborder.mainOrderId &subOrderInfos=suborder.mainOrderId
            /v1/order/cancel set order my mainOrderId={mainOrderId} status:Cancel &lines=suborder.mainOrderId
            /v1/order/status/confirm/receipt set suborder my subOrderId={subOrderId} status:Receipt
            /v1/order/pay/wx/place-order pay order my mainOrderId={orderId}
            /v1/order/pay/ali/place-order pay order my mainOrderId={orderId}
            /v1/order/count count - my waitPayTotal=order.status=WaitPay waitDeliveryTotal=order.status=WaitDelivery waitReceiptTotal=order.status=InDelivery refundTotal=refund
            /v1/order/remove del order my mainOrderId={mainOrderId|orderId} &lines=suborder.mainOrderId
            /v1/order/remove/sub-order del suborder my subOrderId={subOrderId}
            /v1/order/refund/list/user page refund my
            /v1/order/refund/detail one refund my refundId={refundId}
            /v1/order/refund/fast add refund my #refundId refundType:Fast status:Approval
            /v1/order/refund/fast/amount sum suborder my subOrderId={subOrderId} @totalPrice
            /v1/order/refund/general add refund my #refundId status:Approval ->id
            /v1/order/refund/reason list refundReason
            /v1/oss/acs/info oss -
            /v1/oss/acs/security/info oss -
            /v1/oss/public/upload/info oss-path -
            /v1/community/article/user/opus/create add article my #articleId userId:{@user} status:Draft ->id
            /v1/community/article/user/opus/video/create add article my #articleId userId:{@user} status:Publish
            /v1/community/article/user/opus/draft/list list article my status=Draft
            /v1/community/article/user/opus/draft/up set article my articleId={articleId}
            /v1/community/article/user/opus/publish set article my articleId={articleId} status:Publish
            /v1/community/article/user/opus/update set article my articleId={articleId}
            /v1/community/article/user/opus/video/update set article my articleId={articleId}
            /v1/community/article/user/opus/promise/setting set article my articleId={articleId}
            /v1/community/article/user/opus/dynamic/list page article userId={userId|@user} status=Publish
            /v1/community/article/action/remove del article my articleId={articleId}
            /v1/community/article/action/remove/opus del article my articleId={articleId}
            /v1/community/article/action/share share share my
            /v1/community/article/favorites/index page favoriteArticle my ^articleId
            /v1/community/article/check/favorites has favoriteArticle my articleId={articleId}
            /v1/community/article/action/favorites tog favoriteArticle my articleId={articleId}
            /v1/community/article/check/thumbs-up has thumbsUp my articleId={articleId}
            /v1/community/article/action/thumbs-up tog thumbsUp my articleId={articleId}
            /v1/community/article/footprint/list page footprint my ^articleId
            /v1/community/article/action/add/footprint add footprint my articleId={articleId}
            /v1/community/article/action/comment add comment my #commentId userId:{@user} commentTime:{@now} ->id
            /v1/community/article/action/comment/user add subcomment my #commentId beUserId:{userId} userId:{@user} commentTime:{@now} ->id
            /v1/community/article/comment/page page comment articleId={articleId} ^userId userNick:{.nick} userAvatar:{.avatar}
            /v1/community/article/comment/page/sub page subcomment articleCommentId={commentId} ^userId userNick:{.nick} userAvatar:{.avatar}
            /v1/community/article/comment/article/thumbsUp add commentThumb my commentId={commentId}
            /v1/community/article/comment/article/unThumbsUp del commentThumb my commentId={commentId}
            /v1/community/article/comment/user/thumbsUp add commentThumb my commentId={commentId}
            /v1/community/article/comment/user/unThumbsUp del commentThumb my commentId={commentId}
            /v1/community/article/knowledge/category list knowledgeCategory text
            /v1/community/article/knowledge/index page knowledge
            /v1/community/article/misunderstanding/index page misunderstanding
            /v1/community/article/classic-case/index page classicCase category.channel={type} extendData.spaceType={spaceType} extendData.areaInfo.area={areaInfo}
            /v1/index/banner/list list banner
            /v2/index/article page article status=Publish
            /v2/index/search list article status=Publish [userOpusArticleResp,topArticleResp]
            /v1/index/article/h5 one article articleId={articleId} ^userId
            /v1/wallet/balance sum wallet my @amount
            /v1/wallet/withdraw withdraw wallet my #withDrawId amount:-{amount} rate:0 status:WaitAudit applyTime:{@now}
            /v1/wallet/withdraw/rate echo - amount:{amount} rate:0
            /v1/wallet/list page wallet my
            /v1/wallet/bind/bank-card/list list bankcard my
            /v1/wallet/bind/bank-card bind bankcard my sms bankCardNumber={bankCardNumber} #accountId
            /v1/user/follow/list page follow my ^userId name:{.nick}
            /v1/user/follow/list/top list follow my isTop=true ^userId name:{.nick}
            /v1/user/fan/list page follow userId={@user} userId:{.ownerId} ^userId name:{.nick}
            /v1/user/follow add follow my userId={userId} isTop:false
            /v1/user/un-follow del follow my userId={userId}
            /v1/user/check/follow has follow my userId={userId}
            /v1/user/update/remake set follow my userId={userId}
            /v1/user/update/top set follow my userId={userId} isTop:!{cancel}
            /v1/user/friend/list list friend my ^userId
            /v1/user/friend/remove del friend my userId={userId}
            /v1/user/message/list list message my
            /v1/user/message/read set message my read:true
            /v1/message/accept-status one user my @messageEnable
            /v1/message/enable set user my messageEnable:true
            /v1/message/disable set user my messageEnable:false
            /v1/message/bind add device my bindId={bindId}
            /v1/message/customer/list list customerMessage my
            /v1/message/system/list list notice my [messageList]
            /v1/message/system/ignore del notice my id={messageId|id}
            /v1/message/system/ignore/all set notice my ignoreTime:{@now}
            /v1/message/unread/counter count - my systemMessage=notice.ignoreTime= userMessage=message counter=notice.ignoreTime=+message
            /v1/other/feedback add feedback my
            /v1/other/exception/report add exception -
            /v1/service/get one service type={type}
            /v1/service/place-order add serviceOrder my #serviceOrderId holdUserId:{@user} status:WaitPay totalPrice:{price*number} ->id
            /v1/service/pay/wx/place-order pay serviceOrder my serviceOrderId={serviceOrderId}
            /v1/service/pay/ali/place-order pay serviceOrder my serviceOrderId={serviceOrderId}
            /v1/service/list/my page serviceOrder my ^serviceId
            /v1/service/list/customer page serviceOrder provideServiceUserId={@user} ^serviceId
            /v1/service/finish set serviceOrder provideServiceUserId={@user} serviceOrderId={serviceOrderId} status:Finish
            /v1/service/batch/payment set serviceOrder my serviceOrderId={serviceOrderId}
            /v1/service/order/remove del serviceOrder my serviceOrderId={orderId}
            /v1/de-registration/modes one user my @modes
            /v1/de-registration/phone del user my sms
            /v1/de-registration/qq del user my openId={openId}
            /v1/de-registration/wx del user my openId={openId}
            /cms/popular/list page popular
            /cms/renovation/add add renovation -
            /cms/version/get one version
            """;

    private static final List<String> MY = Collections.singletonList("my");
    private static final Map<String, String> SAVINGS_CARD_PREFIXES = Map.of(
            "中国建设银行", "436742 621700 622280 622700",
            "中国农业银行", "622841 622845 622846 622848 622849",
            "中国工商银行", "621225 621226 622202 622203 622208",
            "中国银行", "456351 601382 621661 621785 621790");
    private static final List<String> NOT_FILTERS = Arrays.asList("index", "size", "searchText", "skipNumber", BODY);

    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, Long> smsTimes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> store = new HashMap<>();
    private final Map<String, String[]> table = new HashMap<>();
    private final Random random = new Random();
    private long nextId = 1000;
    boolean printCodes;

    Routes() {
        for (String line : TABLE.split("\n")) {
            String[] words = line.trim().split(" ");
            table.put(words[0], words);
        }
    }

    /** A failed request: the envelope's code and msg. */
    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its merged parameters, the caller (null before login) and the OSS endpoint. */
    private static class Req {
        final Map<String, Object> p;
        final String user;
        final String oss;

        Req(Map<String, Object> p, String user, String oss) {
            this.p = p;
            this.user = user;
            this.oss = oss;
        }
    }

    synchronized Map<String, Object> answer(String path, Map<String, Object> params, String token, String oss) {
        String[] route = table.get(path);
        try {
            if (route == null) throw new Fail("404", "接口不存在：" + path);
            String user = tokens.get(token);
            if (user != null && find(coll("user"), "userId", user) == null) user = null;
            Object data = run(route, new Req(params, user, oss));
            if (Arrays.asList(route).contains("text")) data = BackendServer.GSON.toJson(data);
            return map("code", "200", "msg", "成功", "data", data);
        } catch (Fail f) {
            return map("code", f.code, "msg", f.getMessage(), "data", null);
        }
    }

    synchronized void clear() {
        store.clear();
        tokens.clear();
        smsCodes.clear();
        smsTimes.clear();
    }

    synchronized void put(String collection, Map<String, Object> record) {
        Map<String, Object> copy = new LinkedHashMap<>(record);
        copy.putIfAbsent("id", id());
        coll(collection).add(copy);
    }

    synchronized List<Map<String, Object>> records(String collection) {
        return new ArrayList<>(coll(collection));
    }

    synchronized void markPaid(String orderId) {
        paid(orderId, null);
    }

    /** Marks the order (or service order) paid through the channel given (null: none said). */
    private void paid(String orderId, String channel) {
        for (Map<String, Object> order : coll("order")) {
            if (orderId.equals(order.get("orderId"))) {
                order.put("status", "WaitDelivery");
                order.put("payInfos", Collections.singletonList(map("payId", id(), "payStatus", "PaySuccess", "payChannel", channel,
                        "amount", order.get("totalPrice"), "payTime", now())));
                for (Map<String, Object> line : coll("suborder")) {
                    if (orderId.equals(line.get("mainOrderId"))) line.put("status", "PaySuccess");
                }
            }
        }
        for (Map<String, Object> order : coll("serviceOrder")) {
            if (orderId.equals(order.get("serviceOrderId"))) order.put("status", "InService");
        }
    }

    private Object run(String[] r, Req q) {
        String action = r[1];
        List<String> tokens = Arrays.asList(r).subList(3, r.length);
        boolean my = tokens.contains("my");
        if (my && q.user == null) throw new Fail("401", "请先登录");
        if (tokens.contains("sms")) checkSms(q);
        List<Map<String, Object>> coll = coll(r[2]);
        switch (action) {
            case "sms": return sendSms(q);
            case "login": return login(tokens, q);
            case "oss": return ossInfo(q);
            case "oss-path": return map("path", need(q, "ossGroup") + "/" + need(q, "fileName").hashCode() + "-" + id());
            case "cart-add": return cartAdd(q);
            case "cart-num": return cartNumber(q, r[0].endsWith("decr") ? -1 : 1);
            case "cart-list": return cartList(q);
            case "cart-rm": return cartRemove(q, q.p.containsKey(BODY) ? BackendServer.list(q.p.get(BODY)) : Collections.singletonList(q.p));
            case "order": return placeOrder(q);
            case "pay": return pay(r[0], first(matching(coll, filters(tokens, q, true))));
            case "share": return share(q, coll);
            case "ok": return true;
            case "echo": return view(tokens, q, new LinkedHashMap<>(), true);
            case "count": return count(tokens, q);
            case "tog":
                action = Boolean.parseBoolean(String.valueOf(q.p.get("cancel"))) ? "del" : "add";
                break;
            case "withdraw":
                if (decimal(need(q, "amount")).compareTo(sum(matching(coll, filters(MY, q, true)), "amount")) > 0) {
                    throw new Fail("400", "余额不足");
                }
                action = "add";
                break;
            case "bind":
                q.p.put("bankName", bankOf(String.valueOf(need(q, "bankCardNumber"))));
                action = "add";
                break;
            default: break;
        }
        List<Map<String, Object>> found = matching(coll, filters(tokens, q, !action.matches("list|page")));
        boolean keyed = tokens.stream().anyMatch(t -> !t.startsWith("&") && t.indexOf('=') > 0);
        String field = tokens.stream().filter(t -> t.startsWith("@")).map(t -> t.substring(1)).findFirst().orElse(null);
        switch (action) {
            case "add": {
                Map<String, Object> rec = keyed ? first(found) : null;
                String idField = tokens.stream().filter(t -> t.startsWith("#")).map(t -> t.substring(1)).findFirst().orElse("id");
                if (rec == null) {
                    rec = map("id", id());
                    rec.put(idField, rec.get("id"));
                    for (Object[] f : filters(tokens, q, true)) rec.put((String) f[0], f[1]);
                    rec.put("createTime", now());
                    coll.add(rec);
                }
                update(rec, tokens, q);
                return tokens.contains("->id") ? rec.get(idField) : true;
            }
            case "set":
            case "del":
            case "only":
                if (found.isEmpty() && keyed) throw new Fail("404", "记录不存在");
                if (action.equals("only")) {
                    for (Map<String, Object> rec : matching(coll, filters(MY, q, true))) {
                        rec.put(field, found.contains(rec));
                    }
                    return true;
                }
                for (Map<String, Object> rec : found) {
                    if (action.equals("set")) update(rec, tokens, q);
                    for (String t : tokens) {
                        if (t.startsWith("&")) for (Map<String, Object> child : children(t, rec)) {
                            if (action.equals("set")) view(tokens, q, child, true).forEach(child::put);
                            else coll(t.substring(t.indexOf('=') + 1, t.indexOf('.'))).remove(child);
                        }
                    }
                }
                if (action.equals("del")) {
                    coll.removeAll(found);
                    if (r[2].equals("user")) this.tokens.values().removeIf(u -> u.equals(q.user));
                }
                return tokens.contains("->id") ? first(found).get("id") : true;
            case "has":
                return !found.isEmpty();
            case "sum":
                return sum(found, field);
            case "one": {
                Map<String, Object> rec = found.isEmpty() ? null : view(tokens, q, found.get(found.size() - 1), false);
                return rec == null || field == null ? rec : rec.get(field);
            }
            default:
                return list(tokens, q, found, action.equals("page"));
        }
    }

    private Object list(List<String> tokens, Req q, List<Map<String, Object>> found, boolean page) {
        List<Map<String, Object>> out = new ArrayList<>();
        String search = (String) q.p.get("searchText");
        for (int i = found.size() - 1; i >= 0; i--) {
            Map<String, Object> rec = found.get(i);
            boolean keep = search == null || BackendServer.GSON.toJson(rec).contains(search);
            for (Map.Entry<String, Object> e : q.p.entrySet()) {
                boolean named = tokens.stream().anyMatch(t -> t.matches(".*[{|]" + e.getKey() + "[}|].*"));
                if (!NOT_FILTERS.contains(e.getKey()) && !named && rec.containsKey(e.getKey())) keep &= fits(rec.get(e.getKey()), e.getValue());
            }
            if (keep) out.add(view(tokens, q, rec, false));
        }
        String[] keys = tokens.stream().filter(t -> t.startsWith("[")).map(t -> t.substring(1, t.length() - 1).split(",")).findFirst().orElse(null);
        String wrap = keys == null ? null : keys[0];
        if (page) {
            int index = Math.max(1, number(q.p.get("index"), 1));
            int size = Math.max(1, number(q.p.get("size"), 20));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("count", out.size());
            result.put("index", index);
            result.put("size", size);
            result.put(wrap == null ? "data" : wrap, out.subList(Math.min(out.size(), (index - 1) * size), Math.min(out.size(), index * size)));
            return result;
        }
        if (wrap == null) return out;
        Map<String, Object> wrapped = new LinkedHashMap<>();
        wrapped.put(wrap, out);
        for (int i = 1; i < keys.length; i++) wrapped.put(keys[i], new ArrayList<>());
        return wrapped;
    }

    /** A copy of the record with the tokens' assignments, joins and child lists (or, for a store
     * write, only the assignments). */
    private Map<String, Object> view(List<String> tokens, Req q, Map<String, Object> rec, boolean assignOnly) {
        Map<String, Object> out = new LinkedHashMap<>(assignOnly ? Collections.emptyMap() : rec);
        Map<String, Object> from = new LinkedHashMap<>(rec);
        for (String t : tokens) {
            int colon = t.indexOf(':');
            if (colon > 0 && (t.indexOf('=') < 0 || colon < t.indexOf('=')) && !t.startsWith("[")) {
                Object v = eval(t.substring(colon + 1), q, from);
                if (v != null) {
                    out.put(t.substring(0, colon), v);
                    from.put(t.substring(0, colon), v);
                }
            } else if (assignOnly) {
                continue;
            } else if (t.startsWith("^")) {
                String key = t.substring(1);
                Map<String, Object> other = find(coll(key.substring(0, key.length() - 2)), key, out.get(key));
                if (other != null) other.forEach(out::putIfAbsent);
                from = out;
            } else if (t.startsWith("&")) {
                out.put(t.substring(1, t.indexOf('=')), children(t, rec));
            }
        }
        return out;
    }

    private void update(Map<String, Object> rec, List<String> tokens, Req q) {
        Object id = rec.get("id");
        Object owner = rec.get("ownerId");
        q.p.forEach((k, v) -> {
            if (!k.equals(BODY)) rec.put(k, v);
        });
        if (id != null) rec.put("id", id);
        if (owner != null) rec.put("ownerId", owner);
        rec.putAll(view(tokens, q, rec, true));
    }

    private List<Map<String, Object>> children(String token, Map<String, Object> parent) {
        String[] spec = token.substring(token.indexOf('=') + 1).split("\\.");
        return matching(coll(spec[0]), Collections.singletonList(new Object[]{spec[1], parent.get(spec[1])}));
    }

    /** The "k={p}" tokens as field/value pairs, plus the owner for "my"; required ones fail with 400. */
    private List<Object[]> filters(List<String> tokens, Req q, boolean required) {
        List<Object[]> out = new ArrayList<>();
        for (String t : tokens) {
            int eq = t.indexOf('=');
            int colon = t.indexOf(':');
            if (eq > 0 && (colon < 0 || eq < colon) && !t.startsWith("&")) {
                Object v = eval(t.substring(eq + 1), q, null);
                if (v == null && required) throw new Fail("400", "缺少参数：" + t.substring(eq + 1).replaceAll("[{}]", ""));
                if (v != null) out.add(new Object[]{t.substring(0, eq), v});
            }
        }
        if (tokens.contains("my")) out.add(new Object[]{"ownerId", q.user});
        return out;
    }

    private List<Map<String, Object>> matching(List<Map<String, Object>> coll, List<Object[]> filters) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : coll) {
            if (filters.stream().allMatch(f -> fits(field(rec, (String) f[0]), f[1]))) out.add(rec);
        }
        return out;
    }

    /** The record's field k, or for "k.f" the field f of its map k. */
    private static Object field(Map<String, Object> rec, String name) {
        Object v = rec;
        for (String part : name.split("\\.")) v = v instanceof Map ? ((Map<?, ?>) v).get(part) : null;
        return v;
    }

    /** Whether a record's value passes a filter: one of a list, a number within a {min, max} range,
     * a map matching the filter's fields that it holds, else the same value (a list the same list). */
    private static boolean fits(Object v, Object filter) {
        if (filter == null) return v == null;
        if (filter instanceof List && !(v instanceof List)) return ((List<?>) filter).stream().anyMatch(f -> same(v, f));
        if (filter instanceof Map && ((Map<?, ?>) filter).containsKey("min") && ((Map<?, ?>) filter).containsKey("max")) {
            Map<?, ?> range = (Map<?, ?>) filter;
            return v != null && decimal(v).compareTo(decimal(range.get("min"))) >= 0 && decimal(v).compareTo(decimal(range.get("max"))) <= 0;
        }
        if (filter instanceof Map && v instanceof Map) {
            Map<?, ?> held = (Map<?, ?>) v;
            return ((Map<?, ?>) filter).entrySet().stream().allMatch(e -> !held.containsKey(e.getKey()) || fits(held.get(e.getKey()), e.getValue()));
        }
        return same(v, filter);
    }

    /** Fills a template: {p} request values ({a|b} the first present), {@user}, {@now}, {.f} record
     * fields; a template that is one whole {p} keeps the value's type. Null when a value is missing. */
    private Object eval(String tpl, Req q, Map<String, Object> rec) {
        if (tpl.startsWith("!")) {
            Object v = eval(tpl.substring(1), q, rec);
            return v == null ? null : !Boolean.parseBoolean(String.valueOf(v));
        }
        if (tpl.startsWith("[") && tpl.endsWith("]")) {
            List<Object> items = new ArrayList<>();
            for (String part : tpl.substring(1, tpl.length() - 1).split(",")) {
                if (!part.isEmpty()) items.add(eval(part, q, rec));
            }
            return items;
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < tpl.length(); i++) {
            if (tpl.charAt(i) != '{') {
                text.append(tpl.charAt(i));
                continue;
            }
            int end = tpl.indexOf('}', i);
            Object v = null;
            for (String name : tpl.substring(i + 1, end).split("\\|")) {
                if (name.equals("@user") && q.user == null) throw new Fail("401", "请先登录");
                Object found = name.equals("@user") ? q.user : name.equals("@now") ? now() : name.contains(",") ? json(name, q)
                        : name.contains("*") ? product(name, q)
                        : name.startsWith(".") ? (rec == null ? null : rec.get(name.substring(1))) : q.p.get(name);
                if (v == null && found != null && !"".equals(found)) v = found;
            }
            if (v == null) return null;
            if (i == 0 && end == tpl.length() - 1) return v;
            text.append(v);
            i = end;
        }
        String s = text.toString();
        return s.equals("true") || s.equals("false") ? (Object) Boolean.valueOf(s) : s;
    }

    /** {a*b}: the product of the request's numbers a and b; null when one is missing. */
    private static Object product(String name, Req q) {
        BigDecimal out = BigDecimal.ONE;
        for (String factor : name.split("\\*")) {
            if (q.p.get(factor) == null) return null;
            out = out.multiply(decimal(q.p.get(factor)));
        }
        return out;
    }

    private Map<String, Object> count(List<String> tokens, Req q) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String t : tokens) {
            if (t.indexOf('=') < 0) continue;
            int n = 0;
            for (String spec : t.substring(t.indexOf('=') + 1).split("\\+")) {
                String[] parts = spec.split("[.=]", -1);
                List<Object[]> f = new ArrayList<>(filters(MY, q, true));
                if (parts.length == 3) f.add(new Object[]{parts[1], parts[2].isEmpty() ? null : parts[2]});
                n += matching(coll(parts[0]), f).size();
            }
            out.put(t.substring(0, t.indexOf('=')), n);
        }
        return out;
    }

    // ---- rules of their own ----

    private Map<String, Object> sendSms(Req q) {
        String phone = String.valueOf(need(q, "phone"));
        long wait = 60 - (System.currentTimeMillis() - smsTimes.getOrDefault(phone, 0L)) / 1000;
        Map<String, Object> out = map("success", wait <= 0, "delayTime", 60, "remainderTime", wait <= 0 ? 60 : wait);
        if (wait <= 0) {
            smsCodes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
            smsTimes.put(phone, System.currentTimeMillis());
            if (printCodes) System.out.println("SMS code for " + phone + ": " + smsCodes.get(phone));
        }
        return out;
    }

    private void checkSms(Req q) {
        String phone = String.valueOf(need(q, "phone"));
        Object code = q.p.containsKey("verifyCode") ? q.p.get("verifyCode") : need(q, "code");
        if (!String.valueOf(code).equals(smsCodes.get(phone))) throw new Fail("400", "验证码错误");
    }

    /** Finds or makes the user by the route's key (phone, openId) and gives it a new token. */
    private Map<String, Object> login(List<String> tokens, Req q) {
        Object[] key = filters(tokens, q, true).get(0);
        Map<String, Object> user = find(coll("user"), (String) key[0], key[1]);
        if (user == null) {
            user = new LinkedHashMap<>();
            String id = id();
            user.put("id", id);
            user.put("userId", id);
            user.put("ownerId", id);
            user.put((String) key[0], key[1]);
            String tail = String.valueOf(key[1]);
            user.put("nick", "用户" + tail.substring(Math.max(0, tail.length() - 4)));
            user.put("role", new ArrayList<>());
            user.put("messageEnable", true);
            user.put("recommend", true);
            user.put("createTime", now());
            user.putAll(view(tokens, q, user, true));
            coll("user").add(user);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        this.tokens.put(token, (String) user.get("userId"));
        return map("token", token, "userId", user.get("userId"));
    }

    private Map<String, Object> ossInfo(Req q) {
        need(q, "ossGroup");
        Map<String, Object> out = new LinkedHashMap<>();
        // The key id, secret and token are new random text on each call, and nothing checks them
        // later. Credentials from Aliyun STS are issued by that service, and OSS checks signed
        // requests against them.
        out.put("accessKeyId", "STS." + UUID.randomUUID().toString().replace("-", ""));
        out.put("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
        out.put("secretToken", UUID.randomUUID().toString().replace("-", ""));
        out.put("endpoint", q.oss);
        out.put("bucketName", "yxj");
        out.put("accessUrl", q.oss + "/");
        out.put("expiration", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").format(new Date(System.currentTimeMillis() + 3600_000)));
        out.put("requestId", id());
        return out;
    }

    /** The commodity and its spec that a cart line or an order line names, or 404. */
    private Map<String, Object> spec(Object commodityId, Object specId, Map<String, Object>[] commodity) {
        commodity[0] = find(coll("commodity"), "commodityId", commodityId);
        if (commodity[0] == null) throw new Fail("404", "商品不存在");
        for (Object s : BackendServer.list(commodity[0].get("specs"))) {
            Map<String, Object> spec = (Map<String, Object>) s;
            if (same(spec.get("commoditySpecId"), specId)) return spec;
        }
        throw new Fail("404", "商品规格不存在");
    }

    private List<Map<String, Object>> cartLine(Req q) {
        return matching(coll("cart"), filters(Arrays.asList("my", "commodityId={commodityId}", "specId={specId}"), q, true));
    }

    private boolean cartAdd(Req q) {
        spec(need(q, "commodityId"), need(q, "specId"), new Map[1]);
        int n = Math.max(1, number(q.p.get("initSpecNumber"), 1));
        List<Map<String, Object>> line = cartLine(q);
        if (line.isEmpty()) {
            String id = id();
            coll("cart").add(map("id", id, "shopCartDetailId", id, "ownerId", q.user,
                    "commodityId", q.p.get("commodityId"), "specId", q.p.get("specId"), "number", n));
        } else {
            line.get(0).put("number", number(line.get(0).get("number"), 0) + n);
        }
        return true;
    }

    private boolean cartNumber(Req q, int sign) {
        List<Map<String, Object>> line = cartLine(q);
        if (line.isEmpty()) throw new Fail("404", "购物车中没有该商品");
        int n = number(line.get(0).get("number"), 0) + sign * number(need(q, "number"), 0);
        if (n <= 0) coll("cart").remove(line.get(0));
        else line.get(0).put("number", n);
        return true;
    }

    /** The cart as the app reads it: one entry per shop, its commodities, each with its specs. */
    private List<Map<String, Object>> cartList(Req q) {
        Map<Object, Map<String, Object>> shops = new LinkedHashMap<>();
        for (Map<String, Object> line : matching(coll("cart"), filters(MY, q, true))) {
            Map<String, Object>[] commodity = new Map[1];
            Map<String, Object> spec;
            try {
                spec = spec(line.get("commodityId"), line.get("specId"), commodity);
            } catch (Fail gone) {
                continue;
            }
            Map<String, Object> shop = shops.computeIfAbsent(commodity[0].get("holdUserId"), k -> map(
                    "shopCartId", k, "holdUserId", k, "holdUserName", commodity[0].get("holdUserName"), "commodities", new ArrayList<>()));
            List<Map<String, Object>> items = (List<Map<String, Object>>) shop.get("commodities");
            Map<String, Object> item = find(items, "commodityId", line.get("commodityId"));
            if (item == null) {
                item = new LinkedHashMap<>(commodity[0]);
                item.remove("specs");
                item.put("commoditySpecs", new ArrayList<>());
                item.put("totalPrice", BigDecimal.ZERO);
                items.add(item);
            }
            BigDecimal price = decimal(spec.get("platformPrice"));
            int number = number(line.get("number"), 0);
            ((List<Object>) item.get("commoditySpecs")).add(map("shopCartDetailId", line.get("shopCartDetailId"),
                    "specId", line.get("specId"), "specName", spec.get("name"), "price", price, "number", number));
            item.put("totalPrice", ((BigDecimal) item.get("totalPrice")).add(price.multiply(BigDecimal.valueOf(number))));
        }
        return new ArrayList<>(shops.values());
    }

    /** Removes cart lines: all of a shop's ({all, shopCartId}) or those named in shopCartDetailIds. */
    private boolean cartRemove(Req q, List<Object> requests) {
        for (Object o : requests) {
            Map<String, Object> request = (Map<String, Object>) o;
            List<Object> ids = BackendServer.list(request.get("shopCartDetailIds"));
            boolean all = Boolean.TRUE.equals(request.get("all"));
            coll("cart").removeIf(line -> {
                Map<String, Object> commodity = find(coll("commodity"), "commodityId", line.get("commodityId"));
                return q.user.equals(line.get("ownerId")) && (ids.contains(line.get("shopCartDetailId"))
                        || all && commodity != null && same(commodity.get("holdUserId"), request.get("shopCartId")));
            });
        }
        return true;
    }

    /** An order from the posted lines, priced from the commodities held; the cart lines it names go.
     * When it uses the balance and the wallet covers its total, the wallet is debited and the order
     * paid (thirdParty false); else it stays unpaid ("WaitPay") unless a test calls markPaid. */
    private Map<String, Object> placeOrder(Req q) {
        List<Object> infos = BackendServer.list(q.p.get("orderInfos"));
        if (infos.isEmpty()) throw new Fail("400", "请选择商品");
        if (!(q.p.get("addressInfo") instanceof Map)) throw new Fail("400", "请选择收货地址");
        String orderId = id();
        BigDecimal total = decimal(q.p.get("deliveryAmount"));
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Object o : infos) {
            Map<String, Object> info = (Map<String, Object>) o;
            Map<String, Object>[] commodity = new Map[1];
            Map<String, Object> spec;
            try {
                spec = spec(info.get("commodityId"), info.get("specId"), commodity);
            } catch (Fail f) {
                return map("success", false, "thirdParty", false, "errorDesc",
                        map("code", 404, "commodityId", info.get("commodityId"), "specId", info.get("specId"), "desc", f.getMessage()));
            }
            int number = Math.max(1, number(info.get("number"), 1));
            BigDecimal price = decimal(spec.get("platformPrice"));
            String subOrderId = id();
            Map<String, Object> line = map("id", subOrderId, "subOrderId", subOrderId, "mainOrderId", orderId,
                    "ownerId", q.user, "status", "WaitPay", "commodityId", info.get("commodityId"),
                    "commodityTitle", commodity[0].get("title"), "commodityImages", commodity[0].get("mainImages"),
                    "commodityMainImages", commodity[0].get("mainImages"), "commodityHoldUserId", commodity[0].get("holdUserId"),
                    "commodityHoldUserName", commodity[0].get("holdUserName"), "specId", info.get("specId"),
                    "specName", spec.get("name"), "price", price, "number", number,
                    "totalPrice", price.multiply(BigDecimal.valueOf(number)), "remake", info.get("remake"));
            lines.add(line);
            total = total.add((BigDecimal) line.get("totalPrice"));
        }
        boolean thirdParty = decimal(q.p.get("balanceAmount")).signum() <= 0
                || sum(matching(coll("wallet"), filters(MY, q, true)), "amount").compareTo(total) < 0;
        coll("suborder").addAll(lines);
        coll("order").add(map("id", orderId, "orderId", orderId, "mainOrderId", orderId, "ownerId", q.user,
                "status", "WaitPay", "placeOrderTime", now(), "holdUserName", lines.get(0).get("commodityHoldUserName"),
                "totalPrice", total, "addressInfo", q.p.get("addressInfo"), "nextDayDelivery", q.p.get("nextDayDelivery"),
                "payInfos", new ArrayList<>()));
        cartRemove(q, BackendServer.list(q.p.get("shopCartInfos")));
        if (!thirdParty) {
            coll("wallet").add(map("id", id(), "ownerId", q.user, "amount", total.negate(), "orderId", orderId, "createTime", now()));
            paid(orderId, "Wallet");
        }
        return map("orderId", orderId, "success", true, "thirdParty", thirdParty);
    }

    /** The bank of a savings card, from its number's issuer prefix: only the four banks' cards that
     * WithdrawalsActivity names are taken, another card is refused. */
    private static String bankOf(String cardNumber) {
        for (Map.Entry<String, String> bank : SAVINGS_CARD_PREFIXES.entrySet()) {
            if (cardNumber.length() > 6 && bank.getValue().contains(cardNumber.substring(0, 6))) return bank.getKey();
        }
        throw new Fail("400", "目前只支持中国建设银行、中国农业银行、中国工商银行、中国银行四大银行储蓄卡");
    }

    /** The request a payment app would get; nothing here pays, so the order stays as it is. */
    private Object pay(String path, Map<String, Object> order) {
        if (order == null) throw new Fail("404", "订单不存在");
        if (!"WaitPay".equals(order.get("status"))) throw new Fail("400", "订单当前不可支付");
        String orderId = String.valueOf(order.get("id"));
        String nonce = UUID.randomUUID().toString().replace("-", "");
        if (path.contains("/ali/")) {
            // This order string carries no sign or sign_type field, while an order string for
            // Alipay's app payment is signed.
            return "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + orderId + "&total_amount="
                    + order.getOrDefault("totalPrice", order.get("price")) + "&nonce=" + nonce;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("appId", "stand-in");
        out.put("partnerId", "stand-in");
        out.put("prepayId", "prepay-" + orderId);
        out.put("packageInfo", "Sign=WXPay");
        out.put("nonceStr", nonce);
        out.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // This is the hex of String.hashCode over the order id and nonce, not a WeChat Pay
        // signature made over the request's fields with a merchant key.
        out.put("sign", Integer.toHexString((orderId + nonce).hashCode()).toUpperCase());
        return out;
    }

    /** Records the share and answers what the share dialog shows, made from the article (an
     * article record, or its articleInfoResp). */
    private Map<String, Object> share(Req q, List<Map<String, Object>> shares) {
        Object articleId = need(q, "articleId");
        Map<String, Object> article = null;
        Object userId = null;
        for (Map<String, Object> rec : coll("article")) {
            Map<String, Object> info = rec.get("articleInfoResp") instanceof Map ? (Map<String, Object>) rec.get("articleInfoResp") : rec;
            if (same(info.get("articleId"), articleId)) {
                article = info;
                userId = rec.containsKey("userId") ? rec.get("userId") : field(rec, "simpleUserInfoResp.userId");
            }
        }
        if (article == null) throw new Fail("404", "文章不存在");
        shares.add(map("id", id(), "ownerId", q.user, "articleId", articleId, "createTime", now()));
        List<Object> images = BackendServer.list(article.get("images"));
        Object text = article.containsKey("text") ? article.get("text") : field(article, "simpleTextDesc.desc");
        Object url = article.get("detailUrl");
        return map("title", article.get("title"), "simpleContent", text == null ? "" : text,
                "contentUrl", url == null || "".equals(url) ? q.oss + "/h5/article/?id=" + articleId : url,
                "mainImageUrl", images.isEmpty() ? "" : images.get(0), "userId", userId);
    }

    // ---- helpers ----

    /** The request's values named in "a,b" as one JSON text ({"a":"..","b":".."}, the form the app
     * keeps them in), or null when one is missing. */
    private static String json(String names, Req q) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String name : names.split(",")) out.put(name, q.p.get(name) == null ? null : String.valueOf(q.p.get(name)));
        return out.containsValue(null) ? null : BackendServer.GSON.toJson(out);
    }

    private List<Map<String, Object>> coll(String name) {
        return store.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private Map<String, Object> find(List<Map<String, Object>> coll, String field, Object value) {
        return first(matching(coll, Collections.singletonList(new Object[]{field, value})));
    }

    private static Map<String, Object> first(List<Map<String, Object>> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    private static Object need(Req q, String name) {
        Object v = q.p.get(name);
        if (v == null || "".equals(v)) throw new Fail("400", "缺少参数：" + name);
        return v;
    }

    private static boolean same(Object a, Object b) {
        return a != null && b != null && norm(a).equals(norm(b));
    }

    private static String norm(Object o) {
        try {
            return o instanceof Number || o instanceof String ? new BigDecimal(String.valueOf(o)).stripTrailingZeros().toPlainString() : String.valueOf(o);
        } catch (NumberFormatException e) {
            return String.valueOf(o);
        }
    }

    private static BigDecimal sum(List<Map<String, Object>> records, String field) {
        return records.stream().map(rec -> decimal(rec.get(field))).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private static BigDecimal decimal(Object o) {
        try {
            return new BigDecimal(String.valueOf(o));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) out.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return out;
    }

    private static int number(Object o, int orElse) {
        try {
            return new BigDecimal(String.valueOf(o)).intValue();
        } catch (NumberFormatException e) {
            return orElse;
        }
    }

    private String id() {
        return String.valueOf(nextId++);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
