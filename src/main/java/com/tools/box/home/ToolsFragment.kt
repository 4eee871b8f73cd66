/*
 * Shows a banner of three images above a grid of tool tiles, and each banner page or tile opens
 * another screen. onCreateView inflates the view binding, onViewCreated calls setupViews to fill
 * the banner and attach every click listener, and onDestroyView clears the binding, so binding can
 * only be read between those two callbacks. Most handlers start an activity by its class. The two
 * browser tiles pass a URL extra to BrowserActivity, and the three camera tiles pass a number (1,
 * 2 or 4) to the camera screen's start method.
 */
package com.tools.box.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import cn.bingoogolapple.bgabanner.BGABanner

import com.clean.scanlibrary.camera.NewCameraMagnifygActivity
import com.tools.box.R
import com.tools.box.tools.BrowserActivity
import com.tools.box.tools.CompassActivity
import com.tools.box.tools.DateCalculatorActivity
import com.tools.box.tools.DrawActivity
import com.tools.box.tools.ExtractAudioActivity
import com.tools.box.tools.IdiomActivity
import com.tools.box.tools.LevelActivity
import com.tools.box.tools.PictureColorActivity
import com.tools.box.tools.PictureCompressActivity
import com.tools.box.tools.PictureWaterActivity
import com.tools.box.tools.QRCodeActivity
import com.tools.box.tools.RelativeActivity
import com.tools.box.tools.ScreenActivity
import com.tools.box.utils.AppUtils
import com.tools.box.databinding.FragmentToolsBinding

class ToolsFragment : androidx.fragment.app.Fragment() {

    companion object {
        /**
         * Shared instance handed out by get; it stays null until the first call.
         */
        private var instance: ToolsFragment? = null

        /**
         * The first call creates the fragment, and every later call returns that same object.
         */
        fun get(): ToolsFragment {
            if (instance == null) {
                instance = ToolsFragment()
            }
            return instance!!
        }

    }

    private var _binding: FragmentToolsBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreateView or after onDestroyView throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Banner models are drawable resource ids, and each one is set directly as the image of its
     * page's ImageView.
     */
    class BannerImageLoader : BGABanner.Adapter<ImageView, Int> {
        override fun fillBannerItem(
            banner: BGABanner?,
            itemView: ImageView?,
            model: Int?,
            position: Int
        ) {
            itemView?.setImageResource(model!!)
        }
    }

    /**
     * 绑定View
     * 统一写在setupViews方法内，分为两部分
     * 1. 绑定数据
     * 2. 绑定事件
     */
    private fun setupViews() {
        AppUtils.setup(requireActivity())
        // The banner pages come from the item_banner_home_top layout, one page for each of the
        // three drawable ids, and null is passed as the third argument.
        binding.banner
            .setData(
                R.layout.item_banner_home_top,
                listOf(R.mipmap.icon_banner_home_top_1, R.mipmap.icon_banner_home_top_2, R.mipmap.icon_banner_home_top_3),
                null
            )
        // Without this adapter the pages would be created but never given their images.
        binding.banner.setAdapter(BannerImageLoader())
        binding.banner.setDelegate(object : BGABanner.Delegate<View, Int> {
            override fun onBannerItemClick(
                banner: BGABanner,
                itemView: View?,
                model: Int?,
                position: Int
            ) {
                // The position follows the order of the list passed to setData: 0 opens
                // DrawActivity, 1 opens CompassActivity and 2 opens PictureCompressActivity. Any
                // other position does nothing, so adding a banner image also needs a new branch
                // here.
                when (position) {
                    0 -> {
                        context!!.startActivity(Intent(context, DrawActivity::class.java))
                    }
                    1 -> {
                        context!!.startActivity(Intent(context, CompassActivity::class.java))
                    }
                    2 -> {
                        context!!.startActivity(Intent(context, PictureCompressActivity::class.java))
                    }
                }
            }
        })

        // Each tile in the layout is bound to one handler by method reference. The handlers ignore
        // the clicked view and only start their screen.
        binding.levelItem.setOnClickListener(this::onLevelClick)
        binding.extractAudioItem.setOnClickListener(this::onExtractAudioClick)
        binding.idiomItem.setOnClickListener(this::onIdiomClick)
        binding.qrCodeItem.setOnClickListener(this::onQRCodeClick)
        binding.cameraOneItem.setOnClickListener(this::onCameraModeOneClick)
        binding.cameraFourItem.setOnClickListener(this::onCameraModeFourClick)
        binding.cameraTwoItem.setOnClickListener(this::onCameraModeTwoClick)
        binding.pictureCompressItem.setOnClickListener(this::onPictureCompressClick)
        binding.pictureWaterItem.setOnClickListener(this::onPictureWaterClick)
        binding.pictureColorItem.setOnClickListener(this::onPictureColorClick)
        binding.dateCalculatorItem.setOnClickListener(this::onDateCalculatorClick)
        binding.drawItem.setOnClickListener(this::onDrawClick)
        binding.relativeItem.setOnClickListener(this::onRelativeClick)
        binding.compassItem.setOnClickListener(this::onCompassClick)
        binding.screenItem.setOnClickListener(this::onScreenClick)
        binding.colorsItem.setOnClickListener(this::onColorsBrowserClick)
        binding.chepaiItem.setOnClickListener(this::onChepaiBrowserClick)
    }

    //空间水平仪
    private fun onLevelClick(view: View) {
        context!!.startActivity(Intent(context, LevelActivity::class.java))
    }

    // 音频提取
    private fun onExtractAudioClick(view: View) {
        context!!.startActivity(Intent(context, ExtractAudioActivity::class.java))
    }

    // 日期计算器
    private fun onDateCalculatorClick(view: View) {
        context!!.startActivity(Intent(context, DateCalculatorActivity::class.java))
    }

    private fun onDrawClick(view: View) {
        context!!.startActivity(Intent(context, DrawActivity::class.java))
    }

    private fun onRelativeClick(view: View) {
        context!!.startActivity(Intent(context, RelativeActivity::class.java))
    }

    // 指南针
    private fun onCompassClick(view: View) {
        context!!.startActivity(Intent(context, CompassActivity::class.java))
    }

    // 屏幕测试
    private fun onScreenClick(view: View) {
        context!!.startActivity(Intent(context, ScreenActivity::class.java))
    }

    // 颜色选择
    private fun onColorsBrowserClick(view: View) {
        val url = "https://tools.example/tools/colors/index.html"
        val intent = Intent()
        // The page address is passed under the extra key "网址", and isCanJs is set to 1 for this
        // page only.
        intent.putExtra("网址", url)
        intent.putExtra("isCanJs", 1)
        intent.setClass(context!!, BrowserActivity::class.java)
        context!!.startActivity(intent)
    }

    // 车牌摇号
    private fun onChepaiBrowserClick(view: View) {
        // Unlike the colors page, this intent carries only the address and no isCanJs extra.
        val url = "https://www.dute.org/chepai"
        val intent = Intent()
        intent.putExtra("网址", url)
        intent.setClass(context!!, BrowserActivity::class.java)
        context!!.startActivity(intent)
    }

    // 成语接龙
    private fun onIdiomClick(view: View) {
        context!!.startActivity(Intent(context, IdiomActivity::class.java))
    }

    // 二维码扫描
    private fun onQRCodeClick(view: View) {
        context!!.startActivity(Intent(context, QRCodeActivity::class.java))
    }

    // 1倍相机
    private fun onCameraModeOneClick(view: View) {
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // tile is clicked.
        NewCameraMagnifygActivity.start(requireActivity(), 1)
    }

    // 4倍相机
    private fun onCameraModeFourClick(view: View) {
        NewCameraMagnifygActivity.start(requireActivity(), 4)
    }

    // 2倍相机
    private fun onCameraModeTwoClick(view: View) {
        NewCameraMagnifygActivity.start(requireActivity(), 2)
    }

    // 质量压缩
    private fun onPictureCompressClick(view: View) {
        context!!.startActivity(Intent(context, PictureCompressActivity::class.java))
    }

    // 添加水印
    private fun onPictureWaterClick(view: View) {
        context!!.startActivity(Intent(context, PictureWaterActivity::class.java))
    }

    // 图片取色
    private fun onPictureColorClick(view: View) {
        context!!.startActivity(Intent(context, PictureColorActivity::class.java))
    }

    /**
     * setupViews must run here, after onCreateView has assigned _binding, because every step in it
     * goes through binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent container, so the root view's layout parameters come only from
        // the layout file.
        _binding = FragmentToolsBinding.inflate(inflater)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example as the shared instance from get, so the
        // binding is dropped here and rebuilt by the next onCreateView.
        _binding = null
    }

}
