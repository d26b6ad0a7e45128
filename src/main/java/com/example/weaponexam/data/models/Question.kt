/*
 * Immutable quiz question holding its id, text, answer options and the correct answer string.
 */
package com.example.weaponexam.data.models

data class Question(
    val id: Int,
    val text: String,
    val options: List<String>,
    val correctAnswer: String
)
