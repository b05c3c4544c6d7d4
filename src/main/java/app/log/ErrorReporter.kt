package app.log

object ErrorReporter {
    @JvmStatic
    fun report(e: Exception) = app.auth.ErrorReporter.report(e)
}
