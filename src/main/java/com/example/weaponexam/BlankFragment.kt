/*
 * Declares two private argument-key constants for a fragment; nothing else is defined here.
 */
package com.example.weaponexam

// Параметры фрагмента
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
