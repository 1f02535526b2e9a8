/*
 * Evaluates a node and wraps its result: an array result becomes a CallFunctionArray and a string
 * result a CallFunctionStr, each pairing the scope-wrapped value with the original result. Any
 * other result type throws.
 */
package app.core

object StreamResolver {

    /**
     * Évalue le nœud puis enveloppe la valeur selon le type de résultat.
     */
    suspend fun resolve(node: PhpNode, ctx: EvalContext): Any {
        return when (val result = node.evaluate(ctx)) {
            is ArrayResult -> {
                val resultRef = CallFunctionArray(
                    NodeListUtils.wrap(result.value, ctx.scope),
                    result
                )
                resultRef
            }
            is StrResult -> {
                // A null string value stays null rather than being wrapped.
                val resultRef = CallFunctionStr(
                    result.value?.let { NodeListUtils.wrap(it, ctx.scope) },
                    result
                )
                resultRef
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
