package com.tools.box.tools

import androidx.fragment.app.FragmentActivity

// The tool screens that the tools tab opens; the fragment only starts them.
class LevelActivity : FragmentActivity()
class ExtractAudioActivity : FragmentActivity()
class IdiomActivity : FragmentActivity()
class QRCodeActivity : FragmentActivity()
class PictureCompressActivity : FragmentActivity()
class PictureWaterActivity : FragmentActivity()
class PictureColorActivity : FragmentActivity()
class DateCalculatorActivity : FragmentActivity()
class DrawActivity : FragmentActivity()
class RelativeActivity : FragmentActivity()
class CompassActivity : FragmentActivity()
class ScreenActivity : FragmentActivity()
