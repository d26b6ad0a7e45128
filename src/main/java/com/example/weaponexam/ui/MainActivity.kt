/*
 * Home screen that opens the exam, errors and statistics screens and switches between light and
 * dark themes. The theme button reads the current night-mode bits from the configuration, sets the
 * opposite app-wide default and recreates the activity. On recreation, updateThemeIcon picks the
 * icon from the new configuration. Each navigation button plays the shared click animation before
 * starting its activity.
 */
package com.example.weaponexam.ui

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.example.weaponexam.R
import com.google.android.material.button.MaterialButton

class MainActivity : AppCompatActivity() {
    private lateinit var themeButton: ImageButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // themeButton must be assigned before updateThemeIcon runs, because reading the
        // uninitialised lateinit property would throw.
        themeButton = findViewById(R.id.btn_toggle_theme)
        updateThemeIcon()
        themeButton.setOnClickListener {
            toggleTheme()
        }

        findViewById<MaterialButton>(R.id.btn_exam).setOnClickListener {
            animateButtonClick(it)
            startActivity(Intent(this, ExamActivity::class.java))
        }
        findViewById<MaterialButton>(R.id.btn_errors).setOnClickListener {
            animateButtonClick(it)
            startActivity(Intent(this, ErrorsActivity::class.java))
        }
        findViewById<MaterialButton>(R.id.btn_stats).setOnClickListener {
            animateButtonClick(it)
            startActivity(Intent(this, StatsActivity::class.java))
        }

        findViewById<TextView>(R.id.tv_author).setOnClickListener {
            val telegramUrl = "https://t.me/example_author"
            // ACTION_VIEW lets whichever installed app handles the link open it; startActivity
            // throws ActivityNotFoundException if no app can.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(telegramUrl))
            startActivity(intent)
        }
    }

    private fun toggleTheme() {
        // Masking uiMode keeps only the night bits; any value other than UI_MODE_NIGHT_YES,
        // including undefined, switches to dark.
        val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val newMode = if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
            AppCompatDelegate.MODE_NIGHT_NO
        } else {
            AppCompatDelegate.MODE_NIGHT_YES
        }
        // setDefaultNightMode applies to the whole process, so other activities follow the same
        // mode.
        AppCompatDelegate.setDefaultNightMode(newMode)
        recreate()
    }

    private fun updateThemeIcon() {
        val isNightMode = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        themeButton.setImageResource(if (isNightMode) R.drawable.ic_sun else R.drawable.ic_moon)
    }

    private fun animateButtonClick(button: View) {
        val animation = AnimationUtils.loadAnimation(this, R.anim.button_click)
        button.startAnimation(animation)
    }
}
