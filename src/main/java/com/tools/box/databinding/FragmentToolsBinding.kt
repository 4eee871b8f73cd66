/*
 * Builds the tools tab's view tree from its layout and looks up the banner and each entry view
 * once, when the binding is made. inflate creates the tree with no parent, so the caller must
 * attach root itself. Every field then resolves eagerly in declaration order, so a missing id
 * fails while the binding is built rather than on first use.
 */
package com.tools.box.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import cn.bingoogolapple.bgabanner.BGABanner

import com.tools.box.R

class FragmentToolsBinding(val root: View) {

    companion object {
        fun inflate(inflater: LayoutInflater): FragmentToolsBinding {
            // With a null parent, the root element's layout params are not applied until root is
            // added to a container.
            return FragmentToolsBinding(inflater.inflate(R.layout.fragment_tools, null))
        }
    }

    /**
     * requireViewById throws IllegalArgumentException when the id is absent from root's tree.
     */
    val banner: BGABanner = root.requireViewById(R.id.banner)
    val levelItem: TextView = root.requireViewById(R.id.level_item)
    val extractAudioItem: TextView = root.requireViewById(R.id.extract_audio_item)
    val idiomItem: TextView = root.requireViewById(R.id.idiom_item)
    val qrCodeItem: TextView = root.requireViewById(R.id.qr_code_item)
    /**
     * The three camera entries are separate views, one for each magnification.
     */
    val cameraOneItem: TextView = root.requireViewById(R.id.camera_one_item)
    val cameraTwoItem: TextView = root.requireViewById(R.id.camera_two_item)
    val cameraFourItem: TextView = root.requireViewById(R.id.camera_four_item)
    val pictureCompressItem: TextView = root.requireViewById(R.id.picture_compress_item)
    val pictureWaterItem: TextView = root.requireViewById(R.id.picture_water_item)
    val pictureColorItem: TextView = root.requireViewById(R.id.picture_color_item)
    val dateCalculatorItem: TextView = root.requireViewById(R.id.date_calculator_item)
    val drawItem: TextView = root.requireViewById(R.id.draw_item)
    val relativeItem: TextView = root.requireViewById(R.id.relative_item)
    val compassItem: TextView = root.requireViewById(R.id.compass_item)
    val screenItem: TextView = root.requireViewById(R.id.screen_item)
    val colorsItem: TextView = root.requireViewById(R.id.colors_item)
    val chepaiItem: TextView = root.requireViewById(R.id.chepai_item)

}
