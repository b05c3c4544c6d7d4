package app.ui

/** ActionLambda3 case 1 under the name ContentComposable uses: a confirmation's button closes it (asking) and runs the action (SuspendStateMachine 8). */
class ButtonClickAction(asking: j2.a1_2, busy: j2.a1_2, action: b7.c_2) : ActionLambda3(asking, busy, action)
