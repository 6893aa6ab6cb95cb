package app.remote

/**
 * What the library and details screens were opened on; ScreenContent only hands the remembered
 * value on to LibraryScreen and DetailsScreen, which give it its members.
 */
class Selection
