/*
 * Only inflates and shows the exam layout through view binding; no questions are loaded or checked
 * in this class.
 */
package com.example.weaponexam.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.weaponexam.databinding.ActivityExamBinding

class ExamActivity : AppCompatActivity() {
    private lateinit var binding: ActivityExamBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExamBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
