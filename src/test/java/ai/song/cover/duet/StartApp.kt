package ai.song.cover.duet

import ai.song.cover.duet.ui.presentation.splash.SplashActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): starts the backend stand-in, launches the launcher activity, lets
 * the app's start chain run, then does the steps of -Dsteps (";"-separated: click:ID, tap:TEXT,
 * text:ID=VALUE, item:RECYCLER_ID:POSITION, swipe:RECYCLER_ID:POSITION, back, wait:SECONDS) and after each prints the screen
 * (activity, fragments, visible texts, last toast) and writes target/screen-N.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        println("backend stand-in on port ${AppDriver.backend.port()}")
        val driver = AppDriver().launch(SplashActivity::class.java).settle(5.0)
        show(driver, 0, "start")
        System.getProperty("steps").orEmpty().split(";").map { it.trim() }.filter { it.isNotEmpty() }
            .forEachIndexed { index, step ->
                val (verb, argument) = step.split(":", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                when (verb) {
                    "click" -> driver.click(argument)
                    "tap" -> driver.clickText(argument)
                    "text" -> argument.split("=", limit = 2).let { driver.type(it[0], it[1]) }
                    "item" -> argument.split(":").let { driver.clickItem(it[0], it[1].toInt()) }
                    "swipe" -> argument.split(":").let { driver.swipe(it[0], it[1].toInt()) }
                    "back" -> driver.back()
                    "wait" -> driver.settle(argument.toDouble())
                    else -> error("unknown step $step")
                }
                driver.settle(2.0)
                show(driver, index + 1, step)
            }
    }

    private fun show(driver: AppDriver, index: Int, step: String) {
        val png = driver.screenshot(File("target/screen-$index.png"))
        println("== $index: $step")
        println("activity:  ${driver.activity.javaClass.name}")
        println("fragments: ${driver.fragments().map { it.javaClass.simpleName }}")
        println("texts:     ${driver.texts()}")
        println("toast:     ${driver.lastToast()}")
        println("picture:   $png")
    }
}
