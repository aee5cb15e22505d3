package app.base.core.network.util

/**
 * The server environment a request goes to, from its host (the "environment" header): "dev" for
 * this machine (localhost or an IP literal), "test" and "pre" for hosts named so in their first
 * label, "prod" for any other.
 */
object EnvironmentResolver {

    private val IPV4 = Regex("""\d{1,3}(\.\d{1,3}){3}""")

    @JvmStatic
    fun resolve(host: String?): String {
        val h = host.orEmpty().lowercase()
        val first = h.substringBefore('.')
        return when {
            h.isEmpty() -> "prod"
            h == "localhost" || h.matches(IPV4) || h.contains(':') -> "dev"
            first.startsWith("test") || first.endsWith("-test") -> "test"
            first.startsWith("pre") || first.startsWith("staging") -> "pre"
            else -> "prod"
        }
    }
}
