// Stand-ins for Play services' Task and its listener types (outside code).
package com.google.android.gms.tasks

abstract class Task<T>

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

fun interface OnFailureListener {
    fun onFailure(e: Exception)
}

fun interface Continuation<T, R> {
    fun then(task: Task<T>): R
}
