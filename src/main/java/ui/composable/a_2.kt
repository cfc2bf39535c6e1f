package ui.composable

/**
 * A composable lambda whose block can be replaced while the lambda itself stays (b_2).
 */
interface a_2
