// Stand-in for the SwipyRefreshLayout library's direction enum (no registry serves that library).
package com.orangegangsters.github.swipyrefreshlayout.library;

public enum SwipyRefreshLayoutDirection {
    TOP, BOTTOM
}
