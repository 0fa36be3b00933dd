package expression

/** Expression access a template container supplies. */
interface ExpressionProvider
