package auth

object AppScope {
    @JvmField
    val scope = app.auth.AppScope.scope
}
