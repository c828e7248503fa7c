/*
 * Declares an enter and an exit callback for each kind of rule node in a UserAgentParser tree, on
 * top of the generic enterEveryRule, exitEveryRule, visitTerminal and visitErrorNode inherited
 * from ParseTreeListener. A walker hands each callback the specific context object for the node,
 * so an implementation reads that node's members without casting. A class implementing this
 * interface directly must define every method, while extending UserAgentBaseListener gives empty
 * defaults instead.
 */
package nl.basjes.parse.useragent.parser;

import nl.basjes.shaded.org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * Adding a method here forces every direct implementer to add it too, while subclasses of
 * UserAgentBaseListener only need the base class updated.
 */
public interface UserAgentListener extends ParseTreeListener {
    /**
     * Each enter method is paired with the exit method below it for the same context type. The
     * walker calls the pair with the same ctx object, enter before the node's children and exit
     * after them.
     */
    void enterBase64(UserAgentParser.Base64Context ctx);

    void exitBase64(UserAgentParser.Base64Context ctx);

    void enterCommentBlock(UserAgentParser.CommentBlockContext ctx);

    void exitCommentBlock(UserAgentParser.CommentBlockContext ctx);

    void enterCommentEntry(UserAgentParser.CommentEntryContext ctx);

    void exitCommentEntry(UserAgentParser.CommentEntryContext ctx);

    void enterCommentProduct(UserAgentParser.CommentProductContext ctx);

    void exitCommentProduct(UserAgentParser.CommentProductContext ctx);

    void enterCommentSeparator(UserAgentParser.CommentSeparatorContext ctx);

    void exitCommentSeparator(UserAgentParser.CommentSeparatorContext ctx);

    void enterEmailAddress(UserAgentParser.EmailAddressContext ctx);

    void exitEmailAddress(UserAgentParser.EmailAddressContext ctx);

    void enterEmptyWord(UserAgentParser.EmptyWordContext ctx);

    void exitEmptyWord(UserAgentParser.EmptyWordContext ctx);

    void enterKeyName(UserAgentParser.KeyNameContext ctx);

    void exitKeyName(UserAgentParser.KeyNameContext ctx);

    void enterKeyValue(UserAgentParser.KeyValueContext ctx);

    void exitKeyValue(UserAgentParser.KeyValueContext ctx);

    void enterKeyWithoutValue(UserAgentParser.KeyWithoutValueContext ctx);

    void exitKeyWithoutValue(UserAgentParser.KeyWithoutValueContext ctx);

    void enterMultipleWords(UserAgentParser.MultipleWordsContext ctx);

    void exitMultipleWords(UserAgentParser.MultipleWordsContext ctx);

    void enterProduct(UserAgentParser.ProductContext ctx);

    void exitProduct(UserAgentParser.ProductContext ctx);

    void enterProductName(UserAgentParser.ProductNameContext ctx);

    void exitProductName(UserAgentParser.ProductNameContext ctx);

    void enterProductNameEmail(UserAgentParser.ProductNameEmailContext ctx);

    void exitProductNameEmail(UserAgentParser.ProductNameEmailContext ctx);

    void enterProductNameKeyValue(UserAgentParser.ProductNameKeyValueContext ctx);

    void exitProductNameKeyValue(UserAgentParser.ProductNameKeyValueContext ctx);

    void enterProductNameNoVersion(UserAgentParser.ProductNameNoVersionContext ctx);

    void exitProductNameNoVersion(UserAgentParser.ProductNameNoVersionContext ctx);

    void enterProductNameUrl(UserAgentParser.ProductNameUrlContext ctx);

    void exitProductNameUrl(UserAgentParser.ProductNameUrlContext ctx);

    void enterProductNameUuid(UserAgentParser.ProductNameUuidContext ctx);

    void exitProductNameUuid(UserAgentParser.ProductNameUuidContext ctx);

    void enterProductNameVersion(UserAgentParser.ProductNameVersionContext ctx);

    void exitProductNameVersion(UserAgentParser.ProductNameVersionContext ctx);

    void enterProductNameWords(UserAgentParser.ProductNameWordsContext ctx);

    void exitProductNameWords(UserAgentParser.ProductNameWordsContext ctx);

    /**
     * The order of these declarations is not the order of calls. Call order comes only from the
     * shape of the tree being walked.
     */
    void enterProductVersion(UserAgentParser.ProductVersionContext ctx);

    void exitProductVersion(UserAgentParser.ProductVersionContext ctx);

    void enterProductVersionSingleWord(UserAgentParser.ProductVersionSingleWordContext ctx);

    void exitProductVersionSingleWord(UserAgentParser.ProductVersionSingleWordContext ctx);

    void enterProductVersionWithCommas(UserAgentParser.ProductVersionWithCommasContext ctx);

    void exitProductVersionWithCommas(UserAgentParser.ProductVersionWithCommasContext ctx);

    void enterProductVersionWords(UserAgentParser.ProductVersionWordsContext ctx);

    void exitProductVersionWords(UserAgentParser.ProductVersionWordsContext ctx);

    /**
     * Implementations that keep state across nodes should clear it between walks. The interface
     * has no start-of-walk or end-of-walk callback beyond the enter and exit of the node the walk
     * starts from.
     */
    void enterRootElements(UserAgentParser.RootElementsContext ctx);

    void exitRootElements(UserAgentParser.RootElementsContext ctx);

    void enterRootText(UserAgentParser.RootTextContext ctx);

    void exitRootText(UserAgentParser.RootTextContext ctx);

    void enterSingleVersion(UserAgentParser.SingleVersionContext ctx);

    void exitSingleVersion(UserAgentParser.SingleVersionContext ctx);

    void enterSingleVersionWithCommas(UserAgentParser.SingleVersionWithCommasContext ctx);

    void exitSingleVersionWithCommas(UserAgentParser.SingleVersionWithCommasContext ctx);

    void enterSiteUrl(UserAgentParser.SiteUrlContext ctx);

    void exitSiteUrl(UserAgentParser.SiteUrlContext ctx);

    /**
     * When called by a walker, ctx is the node being visited and so is never null.
     */
    void enterUserAgent(UserAgentParser.UserAgentContext ctx);

    void exitUserAgent(UserAgentParser.UserAgentContext ctx);

    void enterUuId(UserAgentParser.UuIdContext ctx);

    void exitUuId(UserAgentParser.UuIdContext ctx);

    void enterVersionWords(UserAgentParser.VersionWordsContext ctx);

    void exitVersionWords(UserAgentParser.VersionWordsContext ctx);

    void enterKeyValueVersionName(UserAgentParser.KeyValueVersionNameContext ctx);

    void exitKeyValueVersionName(UserAgentParser.KeyValueVersionNameContext ctx);

    /**
     * The last two pairs differ in name only by the word Product. Their context types keep them
     * apart, so passing the wrong context does not compile.
     */
    void enterKeyValueProductVersionName(UserAgentParser.KeyValueProductVersionNameContext ctx);

    void exitKeyValueProductVersionName(UserAgentParser.KeyValueProductVersionNameContext ctx);

}
