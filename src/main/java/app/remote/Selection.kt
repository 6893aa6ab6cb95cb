package app.remote

/**
 * What the library and details screens were opened on; ScreenContent only hands the remembered
 * value on to LibraryScreen and DetailsScreen. [title] is the title whose details show.
 */
class Selection(@JvmField val title: Title? = null)
