package nl.basjes.parse.useragent.parser;

import nl.basjes.shaded.org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * This interface defines a complete listener for a parse tree produced by
 * {@link UserAgentTreeWalkerParser}.
 */
public interface UserAgentTreeWalkerListener extends ParseTreeListener {
    /**
     * Enter a parse tree produced by {@link UserAgentTreeWalkerParser#stepDown}.
     * @param ctx the parse tree
     */
    void enterStepDown(UserAgentTreeWalkerParser.StepDownContext ctx);
    /**
     * Enter a parse tree produced by {@link UserAgentTreeWalkerParser#stepPrev}.
     * @param ctx the parse tree
     */
    void enterStepPrev(UserAgentTreeWalkerParser.StepPrevContext ctx);
    /**
     * Enter a parse tree produced by {@link UserAgentTreeWalkerParser#matcherPathIsNull}.
     * @param ctx the parse tree
     */
    void enterMatcherPathIsNull(UserAgentTreeWalkerParser.MatcherPathIsNullContext ctx);
    /**
     * Enter a parse tree produced by {@link UserAgentTreeWalkerParser#stepContainsValue}.
     * @param ctx the parse tree
     */
    void enterStepContainsValue(UserAgentTreeWalkerParser.StepContainsValueContext ctx);
    /**
     * Enter a parse tree produced by {@link UserAgentTreeWalkerParser#stepEqualsValue}.
     * @param ctx the parse tree
     */
    void enterStepEqualsValue(UserAgentTreeWalkerParser.StepEqualsValueContext ctx);
    /**
     * Exit a parse tree produced by {@link UserAgentTreeWalkerParser#matcherPathIsNull}.
     * @param ctx the parse tree
     */
    void exitMatcherPathIsNull(UserAgentTreeWalkerParser.MatcherPathIsNullContext ctx);
    /**
     * Enter a parse tree produced by {@link UserAgentTreeWalkerParser#matcherNormalizeBrand}.
     * @param ctx the parse tree
     */
    void enterMatcherNormalizeBrand(UserAgentTreeWalkerParser.MatcherNormalizeBrandContext ctx);
    /**
     * Enter a parse tree produced by {@link UserAgentTreeWalkerParser#numberRangeAll}.
     * @param ctx the parse tree
     */
    void enterNumberRangeAll(UserAgentTreeWalkerParser.NumberRangeAllContext ctx);
    /**
     * Enter a parse tree produced by {@link UserAgentTreeWalkerParser#wordRangeLastWords}.
     * @param ctx the parse tree
     */
    void enterWordRangeLastWords(UserAgentTreeWalkerParser.WordRangeLastWordsContext ctx);
    /**
     * Enter a parse tree produced by {@link UserAgentTreeWalkerParser#stepNotEqualsValue}.
     * @param ctx the parse tree
     */
    void enterStepNotEqualsValue(UserAgentTreeWalkerParser.StepNotEqualsValueContext ctx);
    /**
     * Enter a parse tree produced by {@link UserAgentTreeWalkerParser#wordRangeFirstWords}.
     * @param ctx the parse tree
     */
    void enterWordRangeFirstWords(UserAgentTreeWalkerParser.WordRangeFirstWordsContext ctx);
    /**
     * Exit a parse tree produced by {@link UserAgentTreeWalkerParser#stepContainsValue}.
     * @param ctx the parse tree
     */
    void exitStepContainsValue(UserAgentTreeWalkerParser.StepContainsValueContext ctx);
    /**
     * Enter a parse tree produced by {@link UserAgentTreeWalkerParser#numberRangeEmpty}.
     * @param ctx the parse tree
     */
    void enterNumberRangeEmpty(UserAgentTreeWalkerParser.NumberRangeEmptyContext ctx);
    /**
     * Exit a parse tree produced by {@link UserAgentTreeWalkerParser#numberRangeEmpty}.
     * @param ctx the parse tree
     */
    void exitNumberRangeEmpty(UserAgentTreeWalkerParser.NumberRangeEmptyContext ctx);
    /**
     * Enter a parse tree produced by {@link UserAgentTreeWalkerParser#stepUp}.
     * @param ctx the parse tree
     */
    void enterStepUp(UserAgentTreeWalkerParser.StepUpContext ctx);
    /**
     * Exit a parse tree produced by {@link UserAgentTreeWalkerParser#numberRangeAll}.
     * @param ctx the parse tree
     */
    void exitNumberRangeAll(UserAgentTreeWalkerParser.NumberRangeAllContext ctx);
    /**
     * Enter a parse tree produced by {@link UserAgentTreeWalkerParser#stepWordRange}.
     * @param ctx the parse tree
     */
    void enterStepWordRange(UserAgentTreeWalkerParser.StepWordRangeContext ctx);
    /**
     * Enter a parse tree produced by {@link UserAgentTreeWalkerParser#stepEndsWithValue}.
     * @param ctx the parse tree
     */
    void enterStepEndsWithValue(UserAgentTreeWalkerParser.StepEndsWithValueContext ctx);
    /**
     * Enter a parse tree produced by {@link UserAgentTreeWalkerParser#stepNext}.
     * @param ctx the parse tree
     */
    void enterStepNext(UserAgentTreeWalkerParser.StepNextContext ctx);
    /**
     * Exit a parse tree produced by {@link UserAgentTreeWalkerParser#stepNext}.
     * @param ctx the parse tree
     */
    void exitStepNext(UserAgentTreeWalkerParser.StepNextContext ctx);
    /**
     * Exit a parse tree produced by {@link UserAgentTreeWalkerParser#stepEqualsValue}.
     * @param ctx the parse tree
     */
    void exitStepEqualsValue(UserAgentTreeWalkerParser.StepEqualsValueContext ctx);
    /**
     * Exit a parse tree produced by {@link UserAgentTreeWalkerParser#stepUp}.
     * @param ctx the parse tree
     */
    void exitStepUp(UserAgentTreeWalkerParser.StepUpContext ctx);
    /**
     * Exit a parse tree produced by {@link UserAgentTreeWalkerParser#stepEndsWithValue}.
     * @param ctx the parse tree
     */
    void exitStepEndsWithValue(UserAgentTreeWalkerParser.StepEndsWithValueContext ctx);
    /**
     * Enter a parse tree produced by {@link UserAgentTreeWalkerParser#matcherPath}.
     * @param ctx the parse tree
     */
    void enterMatcherPath(UserAgentTreeWalkerParser.MatcherPathContext ctx);
    /**
     * Enter a parse tree produced by {@link UserAgentTreeWalkerParser#matcherWordRange}.
     * @param ctx the parse tree
     */
    void enterMatcherWordRange(UserAgentTreeWalkerParser.MatcherWordRangeContext ctx);
    /**
     * Enter a parse tree produced by {@link UserAgentTreeWalkerParser#numberRangeStartToEnd}.
     * @param ctx the parse tree
     */
    void enterNumberRangeStartToEnd(UserAgentTreeWalkerParser.NumberRangeStartToEndContext ctx);
    /**
     * Enter a parse tree produced by {@link UserAgentTreeWalkerParser#wordRangeStartToEnd}.
     * @param ctx the parse tree
     */
    void enterWordRangeStartToEnd(UserAgentTreeWalkerParser.WordRangeStartToEndContext ctx);
    /**
     * Enter a parse tree produced by {@link UserAgentTreeWalkerParser#matcherBase}.
     * @param ctx the parse tree
     */
    void enterMatcherBase(UserAgentTreeWalkerParser.MatcherBaseContext ctx);
    /**
     * Enter a parse tree produced by {@link UserAgentTreeWalkerParser#wordRangeSingleWord}.
     * @param ctx the parse tree
     */
    void enterWordRangeSingleWord(UserAgentTreeWalkerParser.WordRangeSingleWordContext ctx);
    /**
     * Exit a parse tree produced by {@link UserAgentTreeWalkerParser#matcherPath}.
     * @param ctx the parse tree
     */
    void exitMatcherPath(UserAgentTreeWalkerParser.MatcherPathContext ctx);
    /**
     * Enter a parse tree produced by {@link UserAgentTreeWalkerParser#pathWalk}.
     * @param ctx the parse tree
     */
    void enterPathWalk(UserAgentTreeWalkerParser.PathWalkContext ctx);
    /**
     * Enter a parse tree produced by {@link UserAgentTreeWalkerParser#matcherPathLookup}.
     * @param ctx the parse tree
     */
    void enterMatcherPathLookup(UserAgentTreeWalkerParser.MatcherPathLookupContext ctx);
    /**
     * Enter a parse tree produced by {@link UserAgentTreeWalkerParser#matcherCleanVersion}.
     * @param ctx the parse tree
     */
    void enterMatcherCleanVersion(UserAgentTreeWalkerParser.MatcherCleanVersionContext ctx);
    /**
     * Exit a parse tree produced by {@link UserAgentTreeWalkerParser#wordRangeStartToEnd}.
     * @param ctx the parse tree
     */
    void exitWordRangeStartToEnd(UserAgentTreeWalkerParser.WordRangeStartToEndContext ctx);
    /**
     * Enter a parse tree produced by {@link UserAgentTreeWalkerParser#stepStartsWithValue}.
     * @param ctx the parse tree
     */
    void enterStepStartsWithValue(UserAgentTreeWalkerParser.StepStartsWithValueContext ctx);
    /**
     * Exit a parse tree produced by {@link UserAgentTreeWalkerParser#matcherWordRange}.
     * @param ctx the parse tree
     */
    void exitMatcherWordRange(UserAgentTreeWalkerParser.MatcherWordRangeContext ctx);
    /**
     * Exit a parse tree produced by {@link UserAgentTreeWalkerParser#matcherPathLookup}.
     * @param ctx the parse tree
     */
    void exitMatcherPathLookup(UserAgentTreeWalkerParser.MatcherPathLookupContext ctx);
    /**
     * Enter a parse tree produced by {@link UserAgentTreeWalkerParser#pathFixedValue}.
     * @param ctx the parse tree
     */
    void enterPathFixedValue(UserAgentTreeWalkerParser.PathFixedValueContext ctx);
    /**
     * Exit a parse tree produced by {@link UserAgentTreeWalkerParser#numberRangeStartToEnd}.
     * @param ctx the parse tree
     */
    void exitNumberRangeStartToEnd(UserAgentTreeWalkerParser.NumberRangeStartToEndContext ctx);
    /**
     * Exit a parse tree produced by {@link UserAgentTreeWalkerParser#matcherCleanVersion}.
     * @param ctx the parse tree
     */
    void exitMatcherCleanVersion(UserAgentTreeWalkerParser.MatcherCleanVersionContext ctx);
    /**
     * Exit a parse tree produced by {@link UserAgentTreeWalkerParser#wordRangeSingleWord}.
     * @param ctx the parse tree
     */
    void exitWordRangeSingleWord(UserAgentTreeWalkerParser.WordRangeSingleWordContext ctx);
    /**
     * Enter a parse tree produced by {@link UserAgentTreeWalkerParser#stepBackToFull}.
     * @param ctx the parse tree
     */
    void enterStepBackToFull(UserAgentTreeWalkerParser.StepBackToFullContext ctx);
    /**
     * Exit a parse tree produced by {@link UserAgentTreeWalkerParser#pathWalk}.
     * @param ctx the parse tree
     */
    void exitPathWalk(UserAgentTreeWalkerParser.PathWalkContext ctx);
    /**
     * Exit a parse tree produced by {@link UserAgentTreeWalkerParser#matcherNormalizeBrand}.
     * @param ctx the parse tree
     */
    void exitMatcherNormalizeBrand(UserAgentTreeWalkerParser.MatcherNormalizeBrandContext ctx);
    /**
     * Exit a parse tree produced by {@link UserAgentTreeWalkerParser#stepStartsWithValue}.
     * @param ctx the parse tree
     */
    void exitStepStartsWithValue(UserAgentTreeWalkerParser.StepStartsWithValueContext ctx);
    /**
     * Exit a parse tree produced by {@link UserAgentTreeWalkerParser#stepNotEqualsValue}.
     * @param ctx the parse tree
     */
    void exitStepNotEqualsValue(UserAgentTreeWalkerParser.StepNotEqualsValueContext ctx);
    /**
     * Exit a parse tree produced by {@link UserAgentTreeWalkerParser#stepPrev}.
     * @param ctx the parse tree
     */
    void exitStepPrev(UserAgentTreeWalkerParser.StepPrevContext ctx);
    /**
     * Exit a parse tree produced by {@link UserAgentTreeWalkerParser#stepDown}.
     * @param ctx the parse tree
     */
    void exitStepDown(UserAgentTreeWalkerParser.StepDownContext ctx);
    /**
     * Exit a parse tree produced by {@link UserAgentTreeWalkerParser#matcherBase}.
     * @param ctx the parse tree
     */
    void exitMatcherBase(UserAgentTreeWalkerParser.MatcherBaseContext ctx);
    /**
     * Exit a parse tree produced by {@link UserAgentTreeWalkerParser#pathFixedValue}.
     * @param ctx the parse tree
     */
    void exitPathFixedValue(UserAgentTreeWalkerParser.PathFixedValueContext ctx);
    /**
     * Exit a parse tree produced by {@link UserAgentTreeWalkerParser#stepWordRange}.
     * @param ctx the parse tree
     */
    void exitStepWordRange(UserAgentTreeWalkerParser.StepWordRangeContext ctx);
    /**
     * Exit a parse tree produced by {@link UserAgentTreeWalkerParser#wordRangeLastWords}.
     * @param ctx the parse tree
     */
    void exitWordRangeLastWords(UserAgentTreeWalkerParser.WordRangeLastWordsContext ctx);
    /**
     * Enter a parse tree produced by {@link UserAgentTreeWalkerParser#numberRangeSingleValue}.
     * @param ctx the parse tree
     */
    void enterNumberRangeSingleValue(UserAgentTreeWalkerParser.NumberRangeSingleValueContext ctx);
    /**
     * Exit a parse tree produced by {@link UserAgentTreeWalkerParser#wordRangeFirstWords}.
     * @param ctx the parse tree
     */
    void exitWordRangeFirstWords(UserAgentTreeWalkerParser.WordRangeFirstWordsContext ctx);
    /**
     * Exit a parse tree produced by {@link UserAgentTreeWalkerParser#stepBackToFull}.
     * @param ctx the parse tree
     */
    void exitStepBackToFull(UserAgentTreeWalkerParser.StepBackToFullContext ctx);
    /**
     * Exit a parse tree produced by {@link UserAgentTreeWalkerParser#numberRangeSingleValue}.
     * @param ctx the parse tree
     */
    void exitNumberRangeSingleValue(UserAgentTreeWalkerParser.NumberRangeSingleValueContext ctx);
}
