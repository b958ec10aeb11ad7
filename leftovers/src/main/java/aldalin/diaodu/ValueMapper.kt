// Library code (foundation lazy grid: the default item span, GridItemSpan(currentLineSpan of the
// LazyGridItemSpanScope)) that the minifier merged into ValueMapper as its kind 10; kept for reference, not built.
10 -> androidx.compose.foundation.lazy.grid.GridItemSpan(a.a_2.c(androidx.compose.foundation.lazy.grid.w_2.b))
