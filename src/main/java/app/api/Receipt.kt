package app.api

/** A receipt's detail under the name the invoice actions read its id by. */
typealias Receipt = DocumentDetail
