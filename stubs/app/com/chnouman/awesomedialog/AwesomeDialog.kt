// Stand-in for the unserved AwesomeDialog library (com.chnouman.awesomedialog): only the members
// MainActivity calls, working on the views of the app's R.layout.awesome_dilaog.
package com.chnouman.awesomedialog

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.tw.evsanix.taiwannearbybike.R

class AwesomeDialog {
    /**
     * Only CENTER is defined in this stub, unlike the AwesomeDialog library, whose POSITIONS also
     * has BOTTOM.
     */
    enum class POSITIONS(val gravity: Int) {
        CENTER(Gravity.CENTER)
    }
}

fun AlertDialog.title(title: String, fontStyle: Typeface?, titleColor: Int) {
    showText(R.id.awesome_title, title, fontStyle, titleColor)
}

fun AlertDialog.body(body: String, fontStyle: Typeface?, color: Int) {
    showText(R.id.awesome_body, body, fontStyle, color)
}

fun AlertDialog.position(position: AwesomeDialog.POSITIONS) {
    findViewById<LinearLayout>(R.id.awesome_root)!!.gravity = position.gravity
}

fun AlertDialog.background(dialogBackground: Int) {
    findViewById<LinearLayout>(R.id.awesome_root)!!.setBackgroundResource(dialogBackground)
}

fun AlertDialog.onPositive(text: String, buttonBackground: Int, textColor: Int, action: () -> Unit) {
    showButton(R.id.awesome_positive, text, buttonBackground, textColor, action)
}

fun AlertDialog.onNegative(text: String, buttonBackground: Int, textColor: Int, action: () -> Unit) {
    showButton(R.id.awesome_negative, text, buttonBackground, textColor, action)
}

private fun AlertDialog.showText(id: Int, text: String, fontStyle: Typeface?, color: Int) {
    val view = findViewById<TextView>(id)!!
    view.text = text
    view.setTextColor(color)
    if (fontStyle != null) view.typeface = fontStyle
}

private fun AlertDialog.showButton(id: Int, text: String, buttonBackground: Int, textColor: Int, action: () -> Unit) {
    val button = findViewById<Button>(id)!!
    button.visibility = View.VISIBLE
    button.text = text
    button.setBackgroundResource(buttonBackground)
    button.setTextColor(textColor)
    button.setOnClickListener {
        action()
        dismiss()
    }
}
