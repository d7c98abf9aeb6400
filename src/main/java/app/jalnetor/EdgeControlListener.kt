package app.jalnetor

/**
 * Postfix ++ and -- pass the value before the step, so each move sends the previous position; up
 * and down share downValue.
 */
class EdgeControlListener(private val panel: SizeAdjustView) : DordaVoView.OnControlListener {
    override fun moveLeft() {
        // Throws if no settings view is attached.
        panel.getSettingsView()!!.getViewEdge().getViewGradient()
            .setLeftOffset(panel.leftValue--)
    }

    override fun moveDown() {
        panel.getSettingsView()!!.getViewEdge()
            .getViewGradient().setDownOffset(panel.downValue++
        )
    }

    override fun moveUp() {
        panel.getSettingsView()!!.getViewEdge()
            .getViewGradient().setDownOffset(panel.downValue--)
    }

    override fun moveRight() {
        panel.getSettingsView()!!.getViewEdge()
            .getViewGradient().setLeftOffset(panel.leftValue++)
    }

}
