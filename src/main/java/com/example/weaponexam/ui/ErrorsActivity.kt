/*
 * Shows mistake counts read from the "errors" shared preferences as a list of cards, highest count
 * first. Each preference key is split into a question and an answer, and each stored value is read
 * as a count. Tapping a question's text shows or hides its answer. The reset button clears the
 * preferences and recreates the activity, so the rebuilt screen shows only the placeholder text.
 */
package com.example.weaponexam.ui

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.weaponexam.R
import com.example.weaponexam.databinding.ActivityErrorsBinding
import com.google.android.material.card.MaterialCardView

class ErrorsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityErrorsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding = ActivityErrorsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val prefs = getSharedPreferences("errors", MODE_PRIVATE)

        // One TypedValue is reused for both lookups; its data is copied into an Int after each
        // resolve, so the second lookup does not change errorTextColor.
        val typedValue = TypedValue()
        theme.resolveAttribute(R.attr.errorTextColor, typedValue, true)
        val errorTextColor = typedValue.data
        theme.resolveAttribute(R.attr.errorCardColor, typedValue, true)
        val errorCardColor = typedValue.data

        // Any value whose string form is not an integer, such as a stored Boolean, counts as 0
        // instead of throwing.
        val allErrors = prefs.all.mapValues { it.value.toString().toIntOrNull() ?: 0 }
        val sortedErrors = allErrors.entries.sortedByDescending { it.value }

        // With no entries, the placeholder is added and onCreate returns early, so the reset
        // button gets no click listener in that case.
        if (sortedErrors.isEmpty()) {
            val emptyText = TextView(this).apply {
                text = "Нет информации о ошибках."
                textSize = 16f
                setTextColor(errorTextColor)
                gravity = Gravity.CENTER_HORIZONTAL
            }
            binding.errorsContainer.addView(emptyText)
            return
        }

        for ((errorKey, count) in sortedErrors) {
            // Ключ хранится в виде «вопрос — правильный ответ»
            val (question, correctAnswer) = if (errorKey.contains(" — ")) {
                // limit = 2 keeps any later separators inside the answer: the key "A — B — C"
                // gives question "A" and answer "B — C".
                val parts = errorKey.split(" — ", limit = 2)
                parts[0] to parts[1]
            } else {
                errorKey to "Ответ отсутствует"
            }

            val card = MaterialCardView(this).apply {
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Margins, stroke width and paddings here are raw pixel values, not dp.
                    bottomMargin = 16
                }
                radius = 24f
                strokeWidth = 4
                setStrokeColor(getColor(R.color.cyan_border))
                setCardBackgroundColor(errorCardColor)
                cardElevation = 0f
            }

            val itemLayout = LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(24, 24, 24, 24)
            }

            val questionView = TextView(this).apply {
                text = "$question\nОшибок: $count"
                setTextColor(errorTextColor)
                textSize = 16f
                setTypeface(typeface, Typeface.BOLD)
            }

            val answerView = TextView(this).apply {
                text = correctAnswer
                setTextColor(errorTextColor)
                textSize = 14f
                // The answer starts hidden and is revealed by the question's click listener below.
                visibility = View.GONE
                setPadding(0, 8, 0, 0)
            }

            questionView.setOnClickListener {
                answerView.visibility = if (answerView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }

            itemLayout.addView(questionView)
            itemLayout.addView(answerView)

            card.addView(itemLayout)
            binding.errorsContainer.addView(card)
        }

        binding.resetStatsButton.setOnClickListener {
            animateButtonClick(it)
            // apply() updates the in-memory preferences at once and writes to disk later, so the
            // recreated activity already reads an empty map.
            prefs.edit().clear().apply()
            recreate()
        }
    }

    private fun animateButtonClick(button: View) {
        val animation = AnimationUtils.loadAnimation(this, R.anim.button_click)
        button.startAnimation(animation)
    }
}
