/*
 * Drives MainActivity under Robolectric and checks the tools tab: the banner, the entry labels,
 * and which screen each tap starts. All tests use one activity, built when the test instance is
 * created, and find the entries through the banner's parent. tap runs queued main-looper work,
 * clicks, and then builds the started activity from its intent, so that activity's own onCreate
 * can be checked. Entry indices count from the banner at 0.
 */
package com.tools.box

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView

import cn.bingoogolapple.bgabanner.BGABanner

import com.clean.scanlibrary.camera.NewCameraMagnifygActivity
import com.tools.box.home.ToolsFragment
import com.tools.box.tools.*

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToolsFragmentTest {

    /**
     * setup moves the activity through create, start and resume, so the fragment's views exist
     * before the fields below read them.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val banner = controller.get().requireViewById<BGABanner>(R.id.banner)
    // The banner comes first, then the seventeen entries in the order of the tab.
    private val entries = banner.parent as ViewGroup

    // ToolsFragment.get() keeps one fragment, so each test leaves MainActivity as Android does.
    @After
    fun leave() {
        controller.pause().stop().destroy()
    }

    // Taps the view and opens the screen that the tap started.
    private fun tap(view: View): Activity {
        // Flushing queued main-thread work first makes the click act on a settled view tree.
        shadowOf(Looper.getMainLooper()).idle()
        view.performClick()
        // This takes the oldest recorded start. If the tap started nothing, the intent is null and
        // the next line throws.
        val intent = shadowOf(controller.get()).nextStartedActivity
        val screen = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    @Test
    fun showsBannerAndEveryEntry() {
        // Index 0 is the banner, so labels start at 1.
        val labels = (1 until entries.childCount).map { (entries.getChildAt(it) as TextView).text }
        assertEquals("空间水平仪 音频提取 成语接龙 二维码扫描 1倍 2倍 4倍 质量压缩 添加水印 图片取色 日期计算器 画板 亲戚计算 指南针 屏幕测试 颜色选择 车牌摇号",
            labels.joinToString(" "))
        // Three banner images, matching the three tools checked in bannerImagesOpenTheirTools.
        assertEquals(3, banner.itemCount)
    }

    @Test
    fun rotationDropsTheOldViews() {
        controller.recreate()
        // The private _binding of the fragment that get() returns must be null once the activity
        // is recreated.
        assertNull(ToolsFragment::class.java.getDeclaredField("_binding").apply { isAccessible = true }.get(ToolsFragment.get()))
    }

    @Test
    fun bannerImagesOpenTheirTools() {
        val tools = listOf(DrawActivity::class.java, CompassActivity::class.java, PictureCompressActivity::class.java)
        for ((position, tool) in tools.withIndex()) {
            // A tap opens the tool of the image that the banner shows.
            banner.setCurrentItem(position)
            assertEquals(tool, tap(banner.getItemImageView(position)).javaClass)
        }
    }

    @Test
    fun entriesOpenTheirTools() {
        val tools = listOf(LevelActivity::class.java, ExtractAudioActivity::class.java, IdiomActivity::class.java,
            QRCodeActivity::class.java, PictureCompressActivity::class.java, PictureWaterActivity::class.java,
            PictureColorActivity::class.java, DateCalculatorActivity::class.java, DrawActivity::class.java,
            RelativeActivity::class.java, CompassActivity::class.java, ScreenActivity::class.java)
        // Indices 1..4 and 8..15 give twelve entries and skip the camera entries 5..7 and the
        // browser entries 16 and 17. zip pairs them in order with the twelve tools.
        for ((index, tool) in ((1..4) + (8..15)).zip(tools)) {
            assertEquals(tool, tap(entries.getChildAt(index)).javaClass)
        }
    }

    @Test
    fun cameraEntriesShowTheirMagnification() {
        for (index in 5..7) {
            val entry = entries.getChildAt(index) as TextView
            // The started screen's title must equal the tapped label. For example, magnification 2
            // gives the title 2倍.
            assertEquals(entry.text, (tap(entry) as NewCameraMagnifygActivity).title)
        }
    }

    @Test
    fun browserEntriesOpenTheirPages() {
        for ((index, page) in listOf(16 to "https://tools.example/tools/colors/index.html", 17 to "https://www.dute.org/chepai")) {
            val browser = tap(entries.getChildAt(index)) as BrowserActivity
            // BrowserActivity sets the WebView as its content, so the WebView is the content
            // frame's only child.
            val webView = browser.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
            // lastLoadedUrl is the last address passed to loadUrl.
            assertEquals(page, shadowOf(webView).lastLoadedUrl)
            // Only the colors page runs JavaScript.
            assertEquals(index == 16, webView.settings.javaScriptEnabled)
        }
    }

}
