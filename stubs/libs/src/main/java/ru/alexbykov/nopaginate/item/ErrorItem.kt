// Stand-in for NoPaginate (ru.alexbykov.nopaginate), which no registry serves; named in the README.
package ru.alexbykov.nopaginate.item

/** The footer for a failed page; this stand-in never shows it (the app never reports paging errors to it). */
interface ErrorItem
