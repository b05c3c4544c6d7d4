package app.api

/** Answers an open question (POST fragen/{id} {antwort}); returns the server's message. */
suspend fun answerQuestion(question: Question, answer: String): String =
    ApiClient.postJson("fragen/${question.id}", mapOf("antwort" to answer)).optString("message")
