package nl.basjes.parse.useragent.parser;

import nl.basjes.shaded.org.antlr.v4.runtime.tree.AbstractParseTreeVisitor;

/**
 * This class provides an empty implementation of {@link UserAgentTreeWalkerVisitor},
 * which can be extended to create a visitor which only needs to handle a subset
 * of the available methods.
 *
 * @param <T> The return type of the visit operation. Use {@link Void} for
 * operations with no return type.
 */
public class UserAgentTreeWalkerBaseVisitor<T> extends AbstractParseTreeVisitor<T> implements UserAgentTreeWalkerVisitor<T> {
    /**
     * {@inheritDoc}
     *
     * The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.
     */
    @Override public T visitNumberRangeSingleValue(UserAgentTreeWalkerParser.NumberRangeSingleValueContext ctx) { return visitChildren(ctx); }
    /**
     * {@inheritDoc}
     *
     * The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.
     */
    @Override public T visitStepWordRange(UserAgentTreeWalkerParser.StepWordRangeContext ctx) { return visitChildren(ctx); }
    /**
     * {@inheritDoc}
     *
     * The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.
     */
    @Override public T visitMatcherNormalizeBrand(UserAgentTreeWalkerParser.MatcherNormalizeBrandContext ctx) { return visitChildren(ctx); }
    /**
     * {@inheritDoc}
     *
     * The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.
     */
    @Override public T visitStepEndsWithValue(UserAgentTreeWalkerParser.StepEndsWithValueContext ctx) { return visitChildren(ctx); }
    /**
     * {@inheritDoc}
     *
     * The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.
     */
    @Override public T visitNumberRangeAll(UserAgentTreeWalkerParser.NumberRangeAllContext ctx) { return visitChildren(ctx); }
    /**
     * {@inheritDoc}
     *
     * The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.
     */
    @Override public T visitStepDown(UserAgentTreeWalkerParser.StepDownContext ctx) { return visitChildren(ctx); }
    /**
     * {@inheritDoc}
     *
     * The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.
     */
    @Override public T visitMatcherPathIsNull(UserAgentTreeWalkerParser.MatcherPathIsNullContext ctx) { return visitChildren(ctx); }
    /**
     * {@inheritDoc}
     *
     * The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.
     */
    @Override public T visitPathWalk(UserAgentTreeWalkerParser.PathWalkContext ctx) { return visitChildren(ctx); }
    /**
     * {@inheritDoc}
     *
     * The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.
     */
    @Override public T visitMatcherBase(UserAgentTreeWalkerParser.MatcherBaseContext ctx) { return visitChildren(ctx); }
    /**
     * {@inheritDoc}
     *
     * The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.
     */
    @Override public T visitWordRangeFirstWords(UserAgentTreeWalkerParser.WordRangeFirstWordsContext ctx) { return visitChildren(ctx); }
    /**
     * {@inheritDoc}
     *
     * The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.
     */
    @Override public T visitMatcherPathLookup(UserAgentTreeWalkerParser.MatcherPathLookupContext ctx) { return visitChildren(ctx); }
    /**
     * {@inheritDoc}
     *
     * The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.
     */
    @Override public T visitStepNotEqualsValue(UserAgentTreeWalkerParser.StepNotEqualsValueContext ctx) { return visitChildren(ctx); }
    /**
     * {@inheritDoc}
     *
     * The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.
     */
    @Override public T visitMatcherCleanVersion(UserAgentTreeWalkerParser.MatcherCleanVersionContext ctx) { return visitChildren(ctx); }
    /**
     * {@inheritDoc}
     *
     * The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.
     */
    @Override public T visitWordRangeSingleWord(UserAgentTreeWalkerParser.WordRangeSingleWordContext ctx) { return visitChildren(ctx); }
    /**
     * {@inheritDoc}
     *
     * The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.
     */
    @Override public T visitNumberRangeStartToEnd(UserAgentTreeWalkerParser.NumberRangeStartToEndContext ctx) { return visitChildren(ctx); }
    /**
     * {@inheritDoc}
     *
     * The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.
     */
    @Override public T visitPathFixedValue(UserAgentTreeWalkerParser.PathFixedValueContext ctx) { return visitChildren(ctx); }
    /**
     * {@inheritDoc}
     *
     * The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.
     */
    @Override public T visitWordRangeLastWords(UserAgentTreeWalkerParser.WordRangeLastWordsContext ctx) { return visitChildren(ctx); }
    /**
     * {@inheritDoc}
     *
     * The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.
     */
    @Override public T visitStepContainsValue(UserAgentTreeWalkerParser.StepContainsValueContext ctx) { return visitChildren(ctx); }
    /**
     * {@inheritDoc}
     *
     * The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.
     */
    @Override public T visitNumberRangeEmpty(UserAgentTreeWalkerParser.NumberRangeEmptyContext ctx) { return visitChildren(ctx); }
    /**
     * {@inheritDoc}
     *
     * The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.
     */
    @Override public T visitStepStartsWithValue(UserAgentTreeWalkerParser.StepStartsWithValueContext ctx) { return visitChildren(ctx); }
    /**
     * {@inheritDoc}
     *
     * The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.
     */
    @Override public T visitStepBackToFull(UserAgentTreeWalkerParser.StepBackToFullContext ctx) { return visitChildren(ctx); }
    /**
     * {@inheritDoc}
     *
     * The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.
     */
    @Override public T visitStepUp(UserAgentTreeWalkerParser.StepUpContext ctx) { return visitChildren(ctx); }
    /**
     * {@inheritDoc}
     *
     * The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.
     */
    @Override public T visitStepNext(UserAgentTreeWalkerParser.StepNextContext ctx) { return visitChildren(ctx); }
    /**
     * {@inheritDoc}
     *
     * The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.
     */
    @Override public T visitWordRangeStartToEnd(UserAgentTreeWalkerParser.WordRangeStartToEndContext ctx) { return visitChildren(ctx); }
    /**
     * {@inheritDoc}
     *
     * The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.
     */
    @Override public T visitMatcherWordRange(UserAgentTreeWalkerParser.MatcherWordRangeContext ctx) { return visitChildren(ctx); }
    /**
     * {@inheritDoc}
     *
     * The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.
     */
    @Override public T visitStepPrev(UserAgentTreeWalkerParser.StepPrevContext ctx) { return visitChildren(ctx); }
    /**
     * {@inheritDoc}
     *
     * The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.
     */
    @Override public T visitStepEqualsValue(UserAgentTreeWalkerParser.StepEqualsValueContext ctx) { return visitChildren(ctx); }
    /**
     * {@inheritDoc}
     *
     * The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.
     */
    @Override public T visitMatcherPath(UserAgentTreeWalkerParser.MatcherPathContext ctx) { return visitChildren(ctx); }
}
