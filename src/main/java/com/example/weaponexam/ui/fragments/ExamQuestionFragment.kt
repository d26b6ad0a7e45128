/*
 * Shows one exam question at a time from an ExamViewModel shared with the host activity. One
 * observer fills the question text and three answer buttons; another updates the counter and
 * progress bar. The first tap on any button reveals the result: the correct answer turns the
 * correct colour and a wrong pick turns the incorrect colour. A second tap on any button submits
 * the stored answer and asks the view model for the next question. When nextQuestion returns
 * false, it navigates to the result screen.
 */
package com.example.weaponexam.ui.fragments

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.example.weaponexam.R
import com.example.weaponexam.data.models.Question
import com.example.weaponexam.databinding.FragmentExamQuestionBinding
import com.example.weaponexam.ui.viewmodel.ExamViewModel

class ExamQuestionFragment : Fragment() {

    private var _binding: FragmentExamQuestionBinding? = null
    /**
     * This is only valid between onCreateView and onDestroyView; outside that window it throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the same exam state is kept across fragments such as the result
     * screen.
     */
    private val viewModel: ExamViewModel by activityViewModels()
    /**
     * The tap state is per question and is reset whenever setupAnswerButtons binds a new question.
     */
    private var answered = false
    private var selectedAnswer: String? = null
    private var selectedButton: Button? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExamQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Следим за текущим вопросом
        viewModel.currentQuestion.observe(viewLifecycleOwner) { question ->
            binding.questionText.text = question.text
            setupAnswerButtons(question)
        }

        // Обновляем текст и прогрессбар
        viewModel.currentIndex.observe(viewLifecycleOwner) { index ->
            binding.questionNumberText.text = "Вопрос ${index + 1} из ${viewModel.totalQuestions}"
            // Uses index + 1 so the first question shows progress 1, matching the one-based label.
            binding.progressBar.progress = index + 1
        }
    }

    private fun setupAnswerButtons(question: Question) {
        // Exactly three buttons are used, so options needs at least three entries or the loop
        // below throws.
        val buttons = listOf(binding.answer1, binding.answer2, binding.answer3)

        val typedValue = TypedValue()
        val theme = requireContext().theme

        // One TypedValue is reused; each colour is copied out right after its resolve, before the
        // next call overwrites it.
        theme.resolveAttribute(R.attr.answerCorrectColor, typedValue, true)
        val correctColor = typedValue.data

        theme.resolveAttribute(R.attr.answerIncorrectColor, typedValue, true)
        val incorrectColor = typedValue.data

        theme.resolveAttribute(R.attr.answerDefaultColor, typedValue, true)
        val defaultColor = typedValue.data

        // Colours and the enabled state are reset because the same buttons are reused for every
        // question.
        buttons.forEachIndexed { i, btn ->
            btn.text = question.options[i]
            btn.setBackgroundColor(defaultColor)
            btn.isEnabled = true
        }

        // Clearing answered makes the first tap on the new question reveal the result rather than
        // submit.
        answered = false
        selectedButton = null
        selectedAnswer = null

        val correctAnswer = question.correctAnswer

        buttons.forEach { button ->
            button.setOnClickListener {
                if (!answered) {
                    answered = true
                    selectedAnswer = button.text.toString()
                    selectedButton = button

                    // Подсвечиваем правильный
                    buttons.find { it.text == correctAnswer }?.setBackgroundColor(correctColor)

                    // Подсвечиваем выбранный, если он неправильный
                    if (selectedAnswer != correctAnswer) {
                        button.setBackgroundColor(incorrectColor)
                    }
                } else {
                    // Повторное нажатие: отправляем ответ и переходим к следующему
                    viewModel.submitAnswer(selectedAnswer ?: "")
                    // nextQuestion returning false means no questions remain, so the exam moves to
                    // the result screen.
                    if (!viewModel.nextQuestion()) {
                        findNavController().navigate(R.id.action_examQuestion_to_examResult)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be freed while the fragment
        // itself lives on.
        _binding = null
    }
}
