package app.core

object AppScope {
    @JvmField
    val scope = app.auth.AppScope.scope
}
