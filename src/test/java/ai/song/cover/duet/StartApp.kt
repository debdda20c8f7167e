package ai.song.cover.duet

import ai.song.cover.duet.ui.Jobs
import ai.song.cover.duet.ui.presentation.splash.SplashActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSystemClock

/**
 * The start command (see README): starts the backend stand-in, launches the launcher activity, lets
 * the app's start chain run, then does the steps of -Dsteps (";"-separated: click:ID, tap:TEXT,
 * text:ID=VALUE, item:RECYCLER_ID:POSITION, swipe:RECYCLER_ID:POSITION, pull:LIST_ID, back,
 * wait:SECONDS, clock:SECONDS (moves the app's clock at once), and for the stand-ins: offline,
 * fail:METHOD PATH=CODE:MESSAGE, config:KEY=VALUE) and after each prints the screen (activity,
 * fragments, visible texts, last toast, in-app review requests) and writes target/screen-N.png. The screen is printed after background work
 * settles without moving the clock, so a snackbar's Undo can follow a swipe.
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
        // Blank steps are dropped, so a missing property or a trailing ";" runs no step.
        System.getProperty("steps").orEmpty().split(";").map { it.trim() }.filter { it.isNotEmpty() }
            .forEachIndexed { index, step ->
                val (verb, argument) = step.split(":", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                when (verb) {
                    "click" -> driver.click(argument)
                    "tap" -> driver.clickText(argument)
                    "text" -> argument.split("=", limit = 2).let { driver.type(it[0], it[1]) }
                    "item" -> argument.split(":").let { driver.clickItem(it[0], it[1].toInt()) }
                    "swipe" -> argument.split(":").let { driver.swipe(it[0], it[1].toInt()) }
                    "pull" -> driver.pull(argument)
                    "back" -> driver.back()
                    "offline" -> Jobs.offline().also { Jobs.unreachable() }
                    "fail" -> argument.split("=", ":", limit = 3).let { AppDriver.backend.failNext(it[0], it[1].toInt(), it[2]) }
                    "config" -> argument.split("=", limit = 2).let { Jobs.remoteConfig(it[0], it[1]) }
                    "wait" -> driver.settle(argument.toDouble())
                    "clock" -> ShadowSystemClock.advanceBy(Duration.ofSeconds(argument.toLong()))
                    else -> error("unknown step $step")
                }
                // A clockStep of 0 keeps timed UI, such as the Undo snackbar, up for the printout.
                driver.settle(2.0, clockStep = 0)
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
        // Counts the PlayCore log lines that mention requestInAppReview.
        println("reviews:   ${ShadowLog.getLogsForTag("PlayCore").count { it.msg.contains("requestInAppReview") }} asked")
        println("picture:   $png")
    }
}
