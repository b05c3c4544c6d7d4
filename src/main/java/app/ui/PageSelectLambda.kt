package app.ui

/** IntCallback under the name ComposeContentLambda 0 uses: sets the page. */
class PageSelectLambda(target: j2.f1_2, kind: Int) : IntCallback(target, kind)
