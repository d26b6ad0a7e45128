/*
 * Runs one exam of up to ten questions drawn at random from a bundled JSON asset, and publishes
 * the current question and its index as LiveData. Callers submit an answer for the current
 * question and then call nextQuestion to move on. Wrong answers are tallied per question in one
 * preferences file, and saveStats adds the score to running totals in another.
 */
package com.example.weaponexam.ui.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.weaponexam.data.models.Question
import com.google.gson.Gson

class ExamViewModel(application: Application) : AndroidViewModel(application) {

    private val _currentQuestion = MutableLiveData<Question>()
    val currentQuestion: LiveData<Question> = _currentQuestion

    private val _currentIndex = MutableLiveData(0)
    val currentIndex: LiveData<Int> = _currentIndex

    /**
     * Declared before init, which reads questions[0]; an empty asset makes that read throw.
     */
    private val questions: List<Question> = loadQuestions().shuffled().take(10)


    var correctAnswers = 0
    var mistakes = 0
    private var statsSaved = false

    init {
        // Each question shown is a copy with reshuffled options, so the option order differs from
        // the stored list.
        _currentQuestion.value = questions[0].copy(options = questions[0].options.shuffled())
    }
    val totalQuestions: Int get() = questions.size

    private fun loadQuestions(): List<Question> {
        val json = getApplication<Application>().assets.open("questions.json")
            .bufferedReader()
            .use { it.readText() }

        return Gson().fromJson(json, Array<Question>::class.java).toList()
    }

    fun submitAnswer(answer: String) {
        val q = currentQuestion.value ?: return
        if (answer == q.correctAnswer) {
            correctAnswers++
        } else {
            mistakes++
            saveError(q)
        }
    }
    private fun saveError(question: Question) {
        val prefs = getApplication<Application>().getSharedPreferences("errors", Context.MODE_PRIVATE)
        // Stored counts are read back as strings, and a value that does not parse becomes 0; every
        // entry is then written back below, not just the changed one.
        val stats = prefs.all.mapValues { it.value.toString().toIntOrNull() ?: 0 }.toMutableMap()

        val key = "${question.text} — ${question.correctAnswer}"
        val count = stats[key] ?: 0
        stats[key] = count + 1

        val editor = prefs.edit()
        for ((k, v) in stats) {
            editor.putString(k, v.toString())
        }
        editor.apply()
    }


    fun saveStats() {
        // The view model outlives a recreated result view, so each exam is added to the totals once.
        if (statsSaved) return
        statsSaved = true
        val prefs = getApplication<Application>().getSharedPreferences("stats", Context.MODE_PRIVATE)
        val curCorrect = prefs.getInt("correct", 0) + correctAnswers
        // The total grows by the number of questions whether or not each was answered, so a stored
        // 15 of 20 plus 8 of 10 gives 23 of 30.
        val curTotal = prefs.getInt("total", 0) + questions.size
        prefs.edit().putInt("correct", curCorrect).putInt("total", curTotal).apply()
    }

    fun nextQuestion(): Boolean {
        // With ten questions, index 9 gives a next of 10, so it returns false and leaves the
        // current question unchanged.
        val next = (_currentIndex.value ?: 0) + 1
        return if (next < questions.size) {
            _currentIndex.value = next
            _currentQuestion.value = questions[next].copy(options = questions[next].options.shuffled())
            true
        } else false
    }
}
