/*
 * Shows the finished exam's score as two lines of text, taken from the exam view model. The pass
 * or fail line is coloured green or red. When the view is created, it builds this text, adds the
 * exam to the stored totals through saveStats, and sets up the button that closes the hosting
 * activity. The binding exists only between onCreateView and onDestroyView.
 */
package com.example.weaponexam.ui.fragments

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.example.weaponexam.R
import com.example.weaponexam.databinding.FragmentExamResultBinding
import com.example.weaponexam.ui.viewmodel.ExamViewModel

class ExamResultFragment : Fragment() {

    private var _binding: FragmentExamResultBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView has cleared the backing
     * field.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so this is the same instance that counted the answers while the exam
     * was taken in that activity.
     */
    private val viewModel: ExamViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExamResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val correct = viewModel.correctAnswers
        val total = viewModel.totalQuestions
        val mistakes = viewModel.mistakes

        val baseText = "Верно: $correct из $total\n"
        // More than one mistake fails the exam, while zero or one passes.
        val statusText = if (mistakes > 1) {
            "Экзамен не сдан\n(допускается 1 ошибка)"
        } else {
            "Экзамен сдан"
        }

        // Создаём spannable-строку
        val spannable = SpannableString(baseText + statusText)

        // Вычисляем позицию начала статуса в строке
        val start = baseText.length
        // Colouring stops at the first line break in the status, so the second line of the fail
        // text stays uncoloured while the pass text is coloured in full; for a baseText of length
        // 15, the span starts at 15.
        val end = start + (statusText.indexOf('\n').takeIf { it != -1 } ?: statusText.length)

        // Назначаем цвет
        val color = if (mistakes > 1) {
            ContextCompat.getColor(requireContext(), android.R.color.holo_red_dark)
        } else {
            ContextCompat.getColor(requireContext(), android.R.color.holo_green_dark)
        }

        spannable.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.resultText.text = spannable
        // Adds this exam's results to the stored running totals, once per exam.
        viewModel.saveStats()
        binding.btnToMain.setOnClickListener {
            animateButtonClick(it)
            requireActivity().finish() // Закрываем текущую Activity
        }
    }
    private fun animateButtonClick(button: View) {
        val scaleDown = AnimationUtils.loadAnimation(button.context, R.anim.button_click)
        button.startAnimation(scaleDown)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
