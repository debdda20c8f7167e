package ai.song.cover.duet

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.BackendStub
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/**
 * Runs the app as a person would under Robolectric: launches an activity, follows every activity it
 * starts, lets the main looper and the app's background work run, and acts on views by id name.
 */
class AppDriver {
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    /**
     * The newest activity that is not finishing. Throws NoSuchElementException when none was
     * launched or all are finishing.
     */
    val activity: Activity get() = controllers.last { !it.get().isFinishing }.get()

    fun launch(activityClass: Class<out Activity>, intent: Intent? = null): AppDriver {
        // setup() takes the activity through create, start and resume and makes it visible before
        // settling.
        controllers += Robolectric.buildActivity(activityClass, intent).setup()
        return settle()
    }

    /**
     * Idles the main looper while background work comes back to it, moving its clock by [clockStep] millis every
     * 20 real ones (0 keeps the clock, so timed things such as a snackbar stay up).
     */
    fun settle(seconds: Double = 3.0, clockStep: Long = 100): AppDriver {
        // The end is wall time, not the looper's clock. With 20 ms sleeps, 3 s makes at most about
        // 150 passes, so a clockStep of 100 moves the app clock by up to about 15 s.
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clockStep))
            followStartedActivities()
            // The real sleep lets background threads run and post their results back to the main
            // looper.
            Thread.sleep(20)
        }
        return this
    }

    /** Settles until [condition] holds, for at most [seconds]. */
    fun until(seconds: Double = 20.0, condition: () -> Boolean): AppDriver {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        // The condition is checked once more after the deadline, so a result that arrives late
        // still passes.
        while (!condition() && System.currentTimeMillis() < end) settle(0.2)
        check(condition()) { "condition not met on ${describe()}" }
        return this
    }

    private fun followStartedActivities() {
        // Iterates over a copy because starting activities appends to the list. Activities started
        // by a new one are followed on the next pass.
        for (controller in controllers.toList()) {
            // nextStartedActivity consumes the recorded intent, so each start is followed only
            // once.
            val next = shadowOf(controller.get()).nextStartedActivity ?: continue
            // Intents without an explicit component, such as implicit chooser or share intents,
            // are not followed.
            val target = next.component?.className ?: continue
            @Suppress("UNCHECKED_CAST")
            controllers += Robolectric.buildActivity(Class.forName(target) as Class<out Activity>, next).setup()
        }
    }

    fun view(idName: String): View {
        // getIdentifier returns 0 for an unknown name, and then no shown view matches.
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        // Only shown views count, and the first one in tree order wins. A hidden view with this id
        // raises an error.
        return visibleViews().firstOrNull { it.id == id } ?: error("no visible view $idName on ${describe()}")
    }

    fun click(idName: String) = apply { view(idName).performClick(); settle(1.0) }

    fun clickText(text: String) = apply {
        // Throws NoSuchElementException when no shown TextView has exactly this text.
        visibleViews().filterIsInstance<TextView>().first { it.text.toString() == text }.performClick()
        settle(1.0)
    }

    fun type(idName: String, text: String) = apply { (view(idName) as EditText).setText(text); settle(0.5) }

    fun clickItem(recyclerIdName: String, position: Int) = apply {
        val recycler = view(recyclerIdName) as RecyclerView
        // Throws when the row has no view holder, for example when it is not laid out.
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle(1.0)
    }

    /** Swipes a row of a list sideways, as a finger would, and lets it slide out (an undo snackbar stays up). */
    fun swipe(recyclerIdName: String, position: Int) = apply {
        val recycler = view(recyclerIdName) as RecyclerView
        val row = recycler.findViewHolderForAdapterPosition(position)!!.itemView
        // Starts 10 px from the left at the row's vertical middle and moves right by 90% of the
        // list's width.
        drag(recycler, 10f, row.top + row.height / 2f, recycler.width * 0.9f, 0f)
        // Ten steps of 50 ms move the clock by 500 ms without real sleeps, so background work is
        // not waited for.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) } // the row slides out
    }

    /**
     * Pulls a list down from its top, as a finger would. The spinner then animates into place, and that view
     * animation's end calls the refresh listener; Robolectric's own animation runner skips that end, so it is called here.
     */
    fun pull(idName: String) = apply {
        val layout = view(idName) as SwipeRefreshLayout
        // Starts 5 px below the top and drags down by half the window's height.
        drag(layout, layout.width / 2f, 5f, 0f, activity.window.decorView.height / 2f)
        if (layout.isRefreshing)
            (ReflectionHelpers.getField<Any>(layout, "mListener") as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        settle(1.0)
    }

    /** Touches [view] at (x, y) and moves the finger by (dx, dy) in ten steps. */
    fun drag(view: View, x: Float, y: Float, dx: Float, dy: Float) {
        val start = SystemClock.uptimeMillis()
        // Events are 16 ms apart. At step 5 with dx 300 the finger is at x + 150.
        fun send(action: Int, step: Int) = MotionEvent.obtain(start, start + step * 16L, action, x + dx * step / 10, y + dy * step / 10, 0)
            .also { view.dispatchTouchEvent(it); it.recycle() }
        send(MotionEvent.ACTION_DOWN, 0)
        (1..10).forEach { send(MotionEvent.ACTION_MOVE, it) }
        send(MotionEvent.ACTION_UP, 10)
    }

    /** The user leaves the app and comes back: the shown activity pauses, stops, restarts and resumes. */
    fun leaveAndComeBack() = apply { controllers.last { !it.get().isFinishing }.pause().stop().restart().resume(); settle(1.0) }

    fun back() = apply { (activity as FragmentActivity).onBackPressedDispatcher.onBackPressed(); settle(1.0) }

    /**
     * isShown requires the view and all its ancestors to be visible, so a hidden group's whole
     * subtree is skipped.
     */
    fun visibleViews(root: View = activity.window.decorView): List<View> =
        if (!root.isShown) emptyList()
        else listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { visibleViews(group.getChildAt(it)) } } ?: emptyList())

    fun texts(): List<String> = visibleViews().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    fun fragments(): List<Fragment> {
        // Depth first, visible fragments only. A hidden fragment hides its children too.
        fun walk(fragment: Fragment): List<Fragment> =
            if (!fragment.isVisible) emptyList() else listOf(fragment) + fragment.childFragmentManager.fragments.flatMap(::walk)
        return (activity as FragmentActivity).supportFragmentManager.fragments.flatMap(::walk)
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    fun describe(): String = "${activity.javaClass.simpleName} ${fragments().map { it.javaClass.simpleName }} ${texts()}"

    fun screenshot(file: File): File {
        val root = activity.window.decorView
        // The root must already be laid out; createBitmap throws for a width or height of 0.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    companion object {
        /** The backend stand-in on the port BuildConfig.BASE_URL names, started once per test JVM. */
        val backend: BackendStub by lazy { BackendStub.start(System.getProperty("backend.port", "18080").toInt()) }
    }
}
