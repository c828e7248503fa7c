package nl.basjes.parse.useragent.parser;

import nl.basjes.shaded.org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * This interface defines a complete generic visitor for a parse tree produced
 * by {@link UserAgentParser}.
 *
 * @param <T> The return type of the visit operation. Use {@link Void} for
 * operations with no return type.
 */
public interface UserAgentVisitor<T> extends ParseTreeVisitor<T> {
    /**
     * Visit a parse tree produced by {@link UserAgentParser#singleVersion}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitSingleVersion(UserAgentParser.SingleVersionContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentParser#commentBlock}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitCommentBlock(UserAgentParser.CommentBlockContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentParser#keyValue}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitKeyValue(UserAgentParser.KeyValueContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentParser#keyWithoutValue}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitKeyWithoutValue(UserAgentParser.KeyWithoutValueContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentParser#productVersion}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitProductVersion(UserAgentParser.ProductVersionContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentParser#siteUrl}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitSiteUrl(UserAgentParser.SiteUrlContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentParser#keyValueVersionName}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitKeyValueVersionName(UserAgentParser.KeyValueVersionNameContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentParser#product}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitProduct(UserAgentParser.ProductContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentParser#productNameWords}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitProductNameWords(UserAgentParser.ProductNameWordsContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentParser#productNameUrl}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitProductNameUrl(UserAgentParser.ProductNameUrlContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentParser#keyName}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitKeyName(UserAgentParser.KeyNameContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentParser#base64}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitBase64(UserAgentParser.Base64Context ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentParser#versionWords}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitVersionWords(UserAgentParser.VersionWordsContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentParser#commentProduct}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitCommentProduct(UserAgentParser.CommentProductContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentParser#commentSeparator}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitCommentSeparator(UserAgentParser.CommentSeparatorContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentParser#singleVersionWithCommas}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitSingleVersionWithCommas(UserAgentParser.SingleVersionWithCommasContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentParser#productVersionWithCommas}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitProductVersionWithCommas(UserAgentParser.ProductVersionWithCommasContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentParser#productNameKeyValue}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitProductNameKeyValue(UserAgentParser.ProductNameKeyValueContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentParser#productNameVersion}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitProductNameVersion(UserAgentParser.ProductNameVersionContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentParser#multipleWords}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitMultipleWords(UserAgentParser.MultipleWordsContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentParser#productName}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitProductName(UserAgentParser.ProductNameContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentParser#uuId}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitUuId(UserAgentParser.UuIdContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentParser#productVersionSingleWord}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitProductVersionSingleWord(UserAgentParser.ProductVersionSingleWordContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentParser#keyValueProductVersionName}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitKeyValueProductVersionName(UserAgentParser.KeyValueProductVersionNameContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentParser#rootElements}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitRootElements(UserAgentParser.RootElementsContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentParser#rootText}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitRootText(UserAgentParser.RootTextContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentParser#commentEntry}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitCommentEntry(UserAgentParser.CommentEntryContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentParser#emailAddress}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitEmailAddress(UserAgentParser.EmailAddressContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentParser#emptyWord}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitEmptyWord(UserAgentParser.EmptyWordContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentParser#productNameNoVersion}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitProductNameNoVersion(UserAgentParser.ProductNameNoVersionContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentParser#productVersionWords}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitProductVersionWords(UserAgentParser.ProductVersionWordsContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentParser#productNameUuid}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitProductNameUuid(UserAgentParser.ProductNameUuidContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentParser#productNameEmail}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitProductNameEmail(UserAgentParser.ProductNameEmailContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentParser#userAgent}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitUserAgent(UserAgentParser.UserAgentContext ctx);
}
