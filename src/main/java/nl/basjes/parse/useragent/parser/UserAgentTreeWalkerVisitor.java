package nl.basjes.parse.useragent.parser;

import nl.basjes.shaded.org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * This interface defines a complete generic visitor for a parse tree produced
 * by {@link UserAgentTreeWalkerParser}.
 *
 * @param <T> The return type of the visit operation. Use {@link Void} for
 * operations with no return type.
 */
public interface UserAgentTreeWalkerVisitor<T> extends ParseTreeVisitor<T> {
    /**
     * Visit a parse tree produced by {@link UserAgentTreeWalkerParser#numberRangeSingleValue}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitNumberRangeSingleValue(UserAgentTreeWalkerParser.NumberRangeSingleValueContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentTreeWalkerParser#stepWordRange}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitStepWordRange(UserAgentTreeWalkerParser.StepWordRangeContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentTreeWalkerParser#matcherNormalizeBrand}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitMatcherNormalizeBrand(UserAgentTreeWalkerParser.MatcherNormalizeBrandContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentTreeWalkerParser#stepEndsWithValue}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitStepEndsWithValue(UserAgentTreeWalkerParser.StepEndsWithValueContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentTreeWalkerParser#numberRangeAll}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitNumberRangeAll(UserAgentTreeWalkerParser.NumberRangeAllContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentTreeWalkerParser#stepDown}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitStepDown(UserAgentTreeWalkerParser.StepDownContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentTreeWalkerParser#matcherPathIsNull}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitMatcherPathIsNull(UserAgentTreeWalkerParser.MatcherPathIsNullContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentTreeWalkerParser#pathWalk}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitPathWalk(UserAgentTreeWalkerParser.PathWalkContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentTreeWalkerParser#matcherBase}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitMatcherBase(UserAgentTreeWalkerParser.MatcherBaseContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentTreeWalkerParser#wordRangeFirstWords}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitWordRangeFirstWords(UserAgentTreeWalkerParser.WordRangeFirstWordsContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentTreeWalkerParser#matcherPathLookup}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitMatcherPathLookup(UserAgentTreeWalkerParser.MatcherPathLookupContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentTreeWalkerParser#stepNotEqualsValue}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitStepNotEqualsValue(UserAgentTreeWalkerParser.StepNotEqualsValueContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentTreeWalkerParser#matcherCleanVersion}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitMatcherCleanVersion(UserAgentTreeWalkerParser.MatcherCleanVersionContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentTreeWalkerParser#wordRangeSingleWord}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitWordRangeSingleWord(UserAgentTreeWalkerParser.WordRangeSingleWordContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentTreeWalkerParser#numberRangeStartToEnd}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitNumberRangeStartToEnd(UserAgentTreeWalkerParser.NumberRangeStartToEndContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentTreeWalkerParser#pathFixedValue}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitPathFixedValue(UserAgentTreeWalkerParser.PathFixedValueContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentTreeWalkerParser#wordRangeLastWords}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitWordRangeLastWords(UserAgentTreeWalkerParser.WordRangeLastWordsContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentTreeWalkerParser#stepContainsValue}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitStepContainsValue(UserAgentTreeWalkerParser.StepContainsValueContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentTreeWalkerParser#numberRangeEmpty}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitNumberRangeEmpty(UserAgentTreeWalkerParser.NumberRangeEmptyContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentTreeWalkerParser#stepStartsWithValue}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitStepStartsWithValue(UserAgentTreeWalkerParser.StepStartsWithValueContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentTreeWalkerParser#stepBackToFull}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitStepBackToFull(UserAgentTreeWalkerParser.StepBackToFullContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentTreeWalkerParser#stepUp}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitStepUp(UserAgentTreeWalkerParser.StepUpContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentTreeWalkerParser#stepNext}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitStepNext(UserAgentTreeWalkerParser.StepNextContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentTreeWalkerParser#wordRangeStartToEnd}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitWordRangeStartToEnd(UserAgentTreeWalkerParser.WordRangeStartToEndContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentTreeWalkerParser#matcherWordRange}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitMatcherWordRange(UserAgentTreeWalkerParser.MatcherWordRangeContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentTreeWalkerParser#stepPrev}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitStepPrev(UserAgentTreeWalkerParser.StepPrevContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentTreeWalkerParser#stepEqualsValue}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitStepEqualsValue(UserAgentTreeWalkerParser.StepEqualsValueContext ctx);
    /**
     * Visit a parse tree produced by {@link UserAgentTreeWalkerParser#matcherPath}.
     * @param ctx the parse tree
     * @return the visitor result
     */
    T visitMatcherPath(UserAgentTreeWalkerParser.MatcherPathContext ctx);
}
