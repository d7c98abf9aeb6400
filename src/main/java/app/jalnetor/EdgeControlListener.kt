package app.jalnetor

/**
 * Postfix ++ and -- pass the value before the step, so each move sends the previous position; up
 * and down share dowValue.
 */
class EdgeControlListener(private val settings: SizeAdjustView) : DordaVoView.OnControlListener {
    override fun moveLeft() {
        // Throws if no setting activity is attached.
        settings.getBaseSettingActivity()!!.getViewEdge().getViewGradient()
            .setLeftOffset(settings.leftValue--)
    }

    override fun moveDown() {
        settings.getBaseSettingActivity()!!.getViewEdge()
            .getViewGradient().setDownOffset(settings.dowValue++
        )
    }

    override fun moveUp() {
        settings.getBaseSettingActivity()!!.getViewEdge()
            .getViewGradient().setDownOffset(settings.dowValue--)
    }

    override fun moveRight() {
        settings.getBaseSettingActivity()!!.getViewEdge()
            .getViewGradient().setLeftOffset(settings.leftValue++)
    }

}
