package app.api

/** The stored token under the name UploadQueue reads it by. */
object TokenStore {
    @JvmStatic
    fun currentToken(): String? = JsonParser.readToken()
}
