/*
 * Implements every callback of UserAgentListener with an empty body, so a class can extend it and
 * override only the enter and exit methods for the parse-tree nodes it handles. An ANTLR
 * ParseTreeWalker drives these methods. For each rule node it calls enterEveryRule, then the
 * node's own enter method, then walks the children, then the node's own exit method, and last
 * exitEveryRule. Tokens reach visitTerminal and nodes added during error recovery reach
 * visitErrorNode. This class holds no fields, so any state lives in a subclass.
 */
package nl.basjes.parse.useragent.parser;

import nl.basjes.shaded.org.antlr.v4.runtime.ParserRuleContext;
import nl.basjes.shaded.org.antlr.v4.runtime.tree.ErrorNode;
import nl.basjes.shaded.org.antlr.v4.runtime.tree.TerminalNode;

/**
 * Overriding a method here does not change the traversal. The walker descends into every child
 * whatever an enter method does, so skipping a subtree needs a different way of walking.
 */
public class UserAgentBaseListener implements UserAgentListener {
    /**
     * Enter and exit come in pairs for the same context object. A subclass can push state in an
     * enter method and pop it in the matching exit, and because both bodies are empty here, any
     * rule left un-overridden keeps such a stack balanced.
     */
    @Override
    public void enterBase64(UserAgentParser.Base64Context ctx) {

    }

    @Override
    public void exitBase64(UserAgentParser.Base64Context ctx) {

    }

    /**
     * Callbacks for any nodes nested inside this one fire between this call and exitCommentBlock
     * for the same ctx.
     */
    @Override
    public void enterCommentBlock(UserAgentParser.CommentBlockContext ctx) {

    }

    @Override
    public void exitCommentBlock(UserAgentParser.CommentBlockContext ctx) {

    }

    @Override
    public void enterCommentEntry(UserAgentParser.CommentEntryContext ctx) {

    }

    @Override
    public void exitCommentEntry(UserAgentParser.CommentEntryContext ctx) {

    }

    @Override
    public void enterCommentProduct(UserAgentParser.CommentProductContext ctx) {

    }

    @Override
    public void exitCommentProduct(UserAgentParser.CommentProductContext ctx) {

    }

    @Override
    public void enterCommentSeparator(UserAgentParser.CommentSeparatorContext ctx) {

    }

    @Override
    public void exitCommentSeparator(UserAgentParser.CommentSeparatorContext ctx) {

    }

    @Override
    public void enterEmailAddress(UserAgentParser.EmailAddressContext ctx) {

    }

    @Override
    public void exitEmailAddress(UserAgentParser.EmailAddressContext ctx) {

    }

    @Override
    public void enterEmptyWord(UserAgentParser.EmptyWordContext ctx) {

    }

    @Override
    public void exitEmptyWord(UserAgentParser.EmptyWordContext ctx) {

    }

    @Override
    public void enterKeyName(UserAgentParser.KeyNameContext ctx) {

    }

    @Override
    public void exitKeyName(UserAgentParser.KeyNameContext ctx) {

    }

    @Override
    public void enterKeyValue(UserAgentParser.KeyValueContext ctx) {

    }

    @Override
    public void exitKeyValue(UserAgentParser.KeyValueContext ctx) {

    }

    @Override
    public void enterKeyWithoutValue(UserAgentParser.KeyWithoutValueContext ctx) {

    }

    @Override
    public void exitKeyWithoutValue(UserAgentParser.KeyWithoutValueContext ctx) {

    }

    @Override
    public void enterMultipleWords(UserAgentParser.MultipleWordsContext ctx) {

    }

    @Override
    public void exitMultipleWords(UserAgentParser.MultipleWordsContext ctx) {

    }

    /**
     * Worked order: if a Product node had one ProductName child, the walker would call
     * enterEveryRule(product), enterProduct, enterEveryRule(name), enterProductName,
     * exitProductName, exitEveryRule(name), exitProduct and then exitEveryRule(product).
     */
    @Override
    public void enterProduct(UserAgentParser.ProductContext ctx) {

    }

    @Override
    public void exitProduct(UserAgentParser.ProductContext ctx) {

    }

    @Override
    public void enterProductName(UserAgentParser.ProductNameContext ctx) {

    }

    @Override
    public void exitProductName(UserAgentParser.ProductNameContext ctx) {

    }

    @Override
    public void enterProductNameEmail(UserAgentParser.ProductNameEmailContext ctx) {

    }

    @Override
    public void exitProductNameEmail(UserAgentParser.ProductNameEmailContext ctx) {

    }

    @Override
    public void enterProductNameKeyValue(UserAgentParser.ProductNameKeyValueContext ctx) {

    }

    @Override
    public void exitProductNameKeyValue(UserAgentParser.ProductNameKeyValueContext ctx) {

    }

    @Override
    public void enterProductNameNoVersion(UserAgentParser.ProductNameNoVersionContext ctx) {

    }

    @Override
    public void exitProductNameNoVersion(UserAgentParser.ProductNameNoVersionContext ctx) {

    }

    @Override
    public void enterProductNameUrl(UserAgentParser.ProductNameUrlContext ctx) {

    }

    @Override
    public void exitProductNameUrl(UserAgentParser.ProductNameUrlContext ctx) {

    }

    @Override
    public void enterProductNameUuid(UserAgentParser.ProductNameUuidContext ctx) {

    }

    @Override
    public void exitProductNameUuid(UserAgentParser.ProductNameUuidContext ctx) {

    }

    @Override
    public void enterProductNameVersion(UserAgentParser.ProductNameVersionContext ctx) {

    }

    @Override
    public void exitProductNameVersion(UserAgentParser.ProductNameVersionContext ctx) {

    }

    @Override
    public void enterProductNameWords(UserAgentParser.ProductNameWordsContext ctx) {

    }

    @Override
    public void exitProductNameWords(UserAgentParser.ProductNameWordsContext ctx) {

    }

    @Override
    public void enterProductVersion(UserAgentParser.ProductVersionContext ctx) {

    }

    @Override
    public void exitProductVersion(UserAgentParser.ProductVersionContext ctx) {

    }

    @Override
    public void enterProductVersionSingleWord(UserAgentParser.ProductVersionSingleWordContext ctx) {

    }

    @Override
    public void exitProductVersionSingleWord(UserAgentParser.ProductVersionSingleWordContext ctx) {

    }

    @Override
    public void enterProductVersionWithCommas(UserAgentParser.ProductVersionWithCommasContext ctx) {

    }

    @Override
    public void exitProductVersionWithCommas(UserAgentParser.ProductVersionWithCommasContext ctx) {

    }

    @Override
    public void enterProductVersionWords(UserAgentParser.ProductVersionWordsContext ctx) {

    }

    @Override
    public void exitProductVersionWords(UserAgentParser.ProductVersionWordsContext ctx) {

    }

    @Override
    public void enterRootElements(UserAgentParser.RootElementsContext ctx) {

    }

    @Override
    public void exitRootElements(UserAgentParser.RootElementsContext ctx) {

    }

    @Override
    public void enterRootText(UserAgentParser.RootTextContext ctx) {

    }

    @Override
    public void exitRootText(UserAgentParser.RootTextContext ctx) {

    }

    @Override
    public void enterSingleVersion(UserAgentParser.SingleVersionContext ctx) {

    }

    @Override
    public void exitSingleVersion(UserAgentParser.SingleVersionContext ctx) {

    }

    @Override
    public void enterSingleVersionWithCommas(UserAgentParser.SingleVersionWithCommasContext ctx) {

    }

    @Override
    public void exitSingleVersionWithCommas(UserAgentParser.SingleVersionWithCommasContext ctx) {

    }

    @Override
    public void enterSiteUrl(UserAgentParser.SiteUrlContext ctx) {

    }

    @Override
    public void exitSiteUrl(UserAgentParser.SiteUrlContext ctx) {

    }

    /**
     * Whether this fires first depends on the node the walk starts from, because the walker only
     * calls back for the node it is given and that node's descendants.
     */
    @Override
    public void enterUserAgent(UserAgentParser.UserAgentContext ctx) {

    }

    @Override
    public void exitUserAgent(UserAgentParser.UserAgentContext ctx) {

    }

    @Override
    public void enterUuId(UserAgentParser.UuIdContext ctx) {

    }

    @Override
    public void exitUuId(UserAgentParser.UuIdContext ctx) {

    }

    @Override
    public void enterVersionWords(UserAgentParser.VersionWordsContext ctx) {

    }

    @Override
    public void exitVersionWords(UserAgentParser.VersionWordsContext ctx) {

    }

    @Override
    public void enterKeyValueVersionName(UserAgentParser.KeyValueVersionNameContext ctx) {

    }

    @Override
    public void exitKeyValueVersionName(UserAgentParser.KeyValueVersionNameContext ctx) {

    }

    @Override
    public void enterKeyValueProductVersionName(UserAgentParser.KeyValueProductVersionNameContext ctx) {

    }

    @Override
    public void exitKeyValueProductVersionName(UserAgentParser.KeyValueProductVersionNameContext ctx) {

    }

    /**
     * Runs before the specific enter method of every rule node, with ctx typed only as
     * ParserRuleContext. Overriding it sees all rules in one place, for example to count nodes or
     * track depth.
     */
    @Override
    public void enterEveryRule(ParserRuleContext ctx) {

    }

    /**
     * Runs after the specific exit method, so it is the last callback for a node and the place to
     * undo depth tracking begun in enterEveryRule.
     */
    @Override
    public void exitEveryRule(ParserRuleContext ctx) {

    }

    /**
     * Called once per token leaf, in input order, between the enter and exit calls of its parent
     * rule. The token text is reached through node.
     */
    @Override
    public void visitTerminal(TerminalNode node) {

    }

    /**
     * Receives nodes the parser added while recovering from a syntax error. With this body empty,
     * such input passes through a walk with no callback reacting to it.
     */
    @Override
    public void visitErrorNode(ErrorNode node) {

    }

}
