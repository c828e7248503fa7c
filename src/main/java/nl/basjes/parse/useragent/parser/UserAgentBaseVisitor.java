/*
 * Supplies a default for every visit method of UserAgentVisitor that simply visits the node's
 * children, so a subclass overrides only the node types whose result it computes. Unlike the
 * listener, a visitor controls descent itself: an override that calls neither visitChildren nor
 * visit on the children leaves that subtree unvisited. With the inherited AbstractParseTreeVisitor
 * defaults, visitChildren starts from defaultResult(), which is null, and replaces the running
 * result with each child's result, so the value returned is that of the last child.
 */
package nl.basjes.parse.useragent.parser;

import nl.basjes.shaded.org.antlr.v4.runtime.tree.AbstractParseTreeVisitor;

/**
 * T is the result type returned by every visit method. A visitor used only for its side effects
 * can use Void and return null.
 */
public class UserAgentBaseVisitor<T> extends AbstractParseTreeVisitor<T> implements UserAgentVisitor<T> {
    @Override
    public T visitBase64(UserAgentParser.Base64Context ctx) {
        // Default aggregation example: children returning a, b and c give c, and a node with no
        // children gives null. Overriding aggregateResult combines results instead.
        return visitChildren(ctx);
    }

    @Override
    public T visitCommentBlock(UserAgentParser.CommentBlockContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitCommentEntry(UserAgentParser.CommentEntryContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitCommentProduct(UserAgentParser.CommentProductContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitCommentSeparator(UserAgentParser.CommentSeparatorContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitEmailAddress(UserAgentParser.EmailAddressContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitEmptyWord(UserAgentParser.EmptyWordContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitKeyName(UserAgentParser.KeyNameContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitKeyValue(UserAgentParser.KeyValueContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitKeyWithoutValue(UserAgentParser.KeyWithoutValueContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitMultipleWords(UserAgentParser.MultipleWordsContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitProduct(UserAgentParser.ProductContext ctx) {
        // An override that still calls visitChildren keeps the descent into deeper nodes. Without
        // that call, this node's subtree is skipped.
        return visitChildren(ctx);
    }

    @Override
    public T visitProductName(UserAgentParser.ProductNameContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitProductNameEmail(UserAgentParser.ProductNameEmailContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitProductNameKeyValue(UserAgentParser.ProductNameKeyValueContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitProductNameNoVersion(UserAgentParser.ProductNameNoVersionContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitProductNameUrl(UserAgentParser.ProductNameUrlContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitProductNameUuid(UserAgentParser.ProductNameUuidContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitProductNameVersion(UserAgentParser.ProductNameVersionContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitProductNameWords(UserAgentParser.ProductNameWordsContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitProductVersion(UserAgentParser.ProductVersionContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitProductVersionSingleWord(UserAgentParser.ProductVersionSingleWordContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitProductVersionWithCommas(UserAgentParser.ProductVersionWithCommasContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitProductVersionWords(UserAgentParser.ProductVersionWordsContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitRootElements(UserAgentParser.RootElementsContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitRootText(UserAgentParser.RootTextContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitSingleVersion(UserAgentParser.SingleVersionContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitSingleVersionWithCommas(UserAgentParser.SingleVersionWithCommasContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitSiteUrl(UserAgentParser.SiteUrlContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitUserAgent(UserAgentParser.UserAgentContext ctx) {
        // Reached only when visit is called on a UserAgentContext or when a parent's visitChildren
        // meets one. The visitor does not start at the root on its own.
        return visitChildren(ctx);
    }

    @Override
    public T visitUuId(UserAgentParser.UuIdContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitVersionWords(UserAgentParser.VersionWordsContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitKeyValueVersionName(UserAgentParser.KeyValueVersionNameContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitKeyValueProductVersionName(UserAgentParser.KeyValueProductVersionNameContext ctx) {
        // By default shouldVisitNextChild also runs before each child and returns true, so every
        // child is visited.
        return visitChildren(ctx);
    }

}
