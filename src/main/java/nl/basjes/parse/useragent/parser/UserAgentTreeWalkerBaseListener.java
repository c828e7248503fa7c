/*
 * Gives an empty body to every callback of UserAgentTreeWalkerListener, the listener for trees
 * built by UserAgentTreeWalkerParser, so a subclass overrides only the nodes it handles. A
 * ParseTreeWalker calls enterEveryRule and then a node's specific enter method, walks the
 * children, then calls the specific exit method and exitEveryRule. Tokens go to visitTerminal and
 * error-recovery nodes go to visitErrorNode. The class keeps no fields, so any state gathered
 * during a walk belongs in the subclass.
 */
package nl.basjes.parse.useragent.parser;

import nl.basjes.shaded.org.antlr.v4.runtime.ParserRuleContext;
import nl.basjes.shaded.org.antlr.v4.runtime.tree.ErrorNode;
import nl.basjes.shaded.org.antlr.v4.runtime.tree.TerminalNode;

/**
 * Independent of UserAgentBaseListener: the two listener interfaces share only the
 * ParseTreeListener methods, so one class cannot serve both trees without implementing both
 * interfaces.
 */
public class UserAgentTreeWalkerBaseListener implements UserAgentTreeWalkerListener {
    /**
     * Descendants are walked between enterMatcherPath and exitMatcherPath, so a subclass can open
     * a buffer here, fill it from child callbacks and read it in the exit method.
     */
    @Override
    public void enterMatcherPath(UserAgentTreeWalkerParser.MatcherPathContext ctx) {

    }

    @Override
    public void exitMatcherPath(UserAgentTreeWalkerParser.MatcherPathContext ctx) {

    }

    /**
     * Step callbacks nest rather than alternate. If one step node held another, the walker would
     * call enter outer, enter inner, exit inner, exit outer, so exit methods see the innermost
     * nodes first.
     */
    @Override
    public void enterStepDown(UserAgentTreeWalkerParser.StepDownContext ctx) {

    }

    @Override
    public void exitStepDown(UserAgentTreeWalkerParser.StepDownContext ctx) {

    }

    @Override
    public void enterStepUp(UserAgentTreeWalkerParser.StepUpContext ctx) {

    }

    @Override
    public void exitStepUp(UserAgentTreeWalkerParser.StepUpContext ctx) {

    }

    @Override
    public void enterStepNext(UserAgentTreeWalkerParser.StepNextContext ctx) {

    }

    @Override
    public void exitStepNext(UserAgentTreeWalkerParser.StepNextContext ctx) {

    }

    @Override
    public void enterStepPrev(UserAgentTreeWalkerParser.StepPrevContext ctx) {

    }

    @Override
    public void exitStepPrev(UserAgentTreeWalkerParser.StepPrevContext ctx) {

    }

    @Override
    public void enterStepEqualsValue(UserAgentTreeWalkerParser.StepEqualsValueContext ctx) {

    }

    @Override
    public void exitStepEqualsValue(UserAgentTreeWalkerParser.StepEqualsValueContext ctx) {

    }

    @Override
    public void enterStepNotEqualsValue(UserAgentTreeWalkerParser.StepNotEqualsValueContext ctx) {

    }

    @Override
    public void exitStepNotEqualsValue(UserAgentTreeWalkerParser.StepNotEqualsValueContext ctx) {

    }

    @Override
    public void enterStepEndsWithValue(UserAgentTreeWalkerParser.StepEndsWithValueContext ctx) {

    }

    @Override
    public void exitStepEndsWithValue(UserAgentTreeWalkerParser.StepEndsWithValueContext ctx) {

    }

    @Override
    public void enterStepStartsWithValue(UserAgentTreeWalkerParser.StepStartsWithValueContext ctx) {

    }

    @Override
    public void exitStepStartsWithValue(UserAgentTreeWalkerParser.StepStartsWithValueContext ctx) {

    }

    @Override
    public void enterStepContainsValue(UserAgentTreeWalkerParser.StepContainsValueContext ctx) {

    }

    @Override
    public void exitStepContainsValue(UserAgentTreeWalkerParser.StepContainsValueContext ctx) {

    }

    @Override
    public void enterStepWordRange(UserAgentTreeWalkerParser.StepWordRangeContext ctx) {

    }

    @Override
    public void exitStepWordRange(UserAgentTreeWalkerParser.StepWordRangeContext ctx) {

    }

    @Override
    public void enterPathWalk(UserAgentTreeWalkerParser.PathWalkContext ctx) {

    }

    @Override
    public void exitPathWalk(UserAgentTreeWalkerParser.PathWalkContext ctx) {

    }

    @Override
    public void enterPathFixedValue(UserAgentTreeWalkerParser.PathFixedValueContext ctx) {

    }

    @Override
    public void exitPathFixedValue(UserAgentTreeWalkerParser.PathFixedValueContext ctx) {

    }

    @Override
    public void enterMatcherBase(UserAgentTreeWalkerParser.MatcherBaseContext ctx) {

    }

    @Override
    public void exitMatcherBase(UserAgentTreeWalkerParser.MatcherBaseContext ctx) {

    }

    /**
     * Tokens inside this node arrive through visitTerminal between this call and its exit. An
     * override that wants the numbers either reads them from ctx or collects them there.
     */
    @Override
    public void enterNumberRangeStartToEnd(UserAgentTreeWalkerParser.NumberRangeStartToEndContext ctx) {

    }

    @Override
    public void exitNumberRangeStartToEnd(UserAgentTreeWalkerParser.NumberRangeStartToEndContext ctx) {

    }

    @Override
    public void enterNumberRangeSingleValue(UserAgentTreeWalkerParser.NumberRangeSingleValueContext ctx) {

    }

    @Override
    public void exitNumberRangeSingleValue(UserAgentTreeWalkerParser.NumberRangeSingleValueContext ctx) {

    }

    @Override
    public void enterNumberRangeEmpty(UserAgentTreeWalkerParser.NumberRangeEmptyContext ctx) {

    }

    @Override
    public void exitNumberRangeEmpty(UserAgentTreeWalkerParser.NumberRangeEmptyContext ctx) {

    }

    @Override
    public void enterNumberRangeAll(UserAgentTreeWalkerParser.NumberRangeAllContext ctx) {

    }

    @Override
    public void exitNumberRangeAll(UserAgentTreeWalkerParser.NumberRangeAllContext ctx) {

    }

    @Override
    public void enterMatcherPathIsNull(UserAgentTreeWalkerParser.MatcherPathIsNullContext ctx) {

    }

    @Override
    public void exitMatcherPathIsNull(UserAgentTreeWalkerParser.MatcherPathIsNullContext ctx) {

    }

    @Override
    public void enterMatcherPathLookup(UserAgentTreeWalkerParser.MatcherPathLookupContext ctx) {

    }

    @Override
    public void exitMatcherPathLookup(UserAgentTreeWalkerParser.MatcherPathLookupContext ctx) {

    }

    @Override
    public void enterMatcherNormalizeBrand(UserAgentTreeWalkerParser.MatcherNormalizeBrandContext ctx) {

    }

    @Override
    public void exitMatcherNormalizeBrand(UserAgentTreeWalkerParser.MatcherNormalizeBrandContext ctx) {

    }

    @Override
    public void enterMatcherCleanVersion(UserAgentTreeWalkerParser.MatcherCleanVersionContext ctx) {

    }

    @Override
    public void exitMatcherCleanVersion(UserAgentTreeWalkerParser.MatcherCleanVersionContext ctx) {

    }

    /**
     * Wrapping nodes and range nodes each get their own pair. If a word-range node sat under this
     * node, enterMatcherWordRange would run before the inner enter and exitMatcherWordRange after
     * the inner exit.
     */
    @Override
    public void enterMatcherWordRange(UserAgentTreeWalkerParser.MatcherWordRangeContext ctx) {

    }

    @Override
    public void exitMatcherWordRange(UserAgentTreeWalkerParser.MatcherWordRangeContext ctx) {

    }

    @Override
    public void enterWordRangeSingleWord(UserAgentTreeWalkerParser.WordRangeSingleWordContext ctx) {

    }

    @Override
    public void exitWordRangeSingleWord(UserAgentTreeWalkerParser.WordRangeSingleWordContext ctx) {

    }

    @Override
    public void enterWordRangeFirstWords(UserAgentTreeWalkerParser.WordRangeFirstWordsContext ctx) {

    }

    @Override
    public void exitWordRangeFirstWords(UserAgentTreeWalkerParser.WordRangeFirstWordsContext ctx) {

    }

    @Override
    public void enterWordRangeLastWords(UserAgentTreeWalkerParser.WordRangeLastWordsContext ctx) {

    }

    @Override
    public void exitWordRangeLastWords(UserAgentTreeWalkerParser.WordRangeLastWordsContext ctx) {

    }

    @Override
    public void enterWordRangeStartToEnd(UserAgentTreeWalkerParser.WordRangeStartToEndContext ctx) {

    }

    @Override
    public void exitWordRangeStartToEnd(UserAgentTreeWalkerParser.WordRangeStartToEndContext ctx) {

    }

    @Override
    public void enterStepBackToFull(UserAgentTreeWalkerParser.StepBackToFullContext ctx) {

    }

    @Override
    public void exitStepBackToFull(UserAgentTreeWalkerParser.StepBackToFullContext ctx) {

    }

    /**
     * Receives every rule node of this grammar before its specific enter method. The argument is
     * only a ParserRuleContext, so telling node kinds apart needs instanceof or getRuleIndex.
     */
    @Override
    public void enterEveryRule(ParserRuleContext ctx) {

    }

    /**
     * The last callback for each node, after the specific exit method and after all descendants.
     */
    @Override
    public void exitEveryRule(ParserRuleContext ctx) {

    }

    /**
     * Fires once per token leaf, in input order. node.getText() yields the token's text.
     */
    @Override
    public void visitTerminal(TerminalNode node) {

    }

    /**
     * Gets the nodes inserted during syntax-error recovery. With this body empty, they cause no
     * reaction during the walk.
     */
    @Override
    public void visitErrorNode(ErrorNode node) {

    }

}
