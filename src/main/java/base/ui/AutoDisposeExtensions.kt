/*
 * Builds AutoDispose converters that tie an Rx subscription to an Android lifecycle. The
 * bindToEvent variants dispose when the given Lifecycle.Event arrives. The overloads that take an
 * owner follow that owner instead of the receiver.
 */
package base.ui

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

/**
 * The Activity receiver is not used here, and disposal follows only the passed owner.
 */
fun <T> Activity.bindToEvent(owner: LifecycleOwner, event: Lifecycle.Event): AutoDisposeConverter<T> =
    AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, event))

fun <T> AppCompatActivity.bindToEvent(event: Lifecycle.Event): AutoDisposeConverter<T> =
    AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, event))

fun <T> Fragment.bindToEvent(event: Lifecycle.Event): AutoDisposeConverter<T> =
    AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, event))

fun <T> Fragment.bindToEvent(owner: LifecycleOwner, event: Lifecycle.Event): AutoDisposeConverter<T> =
    AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, event))

/**
 * With no event given, the provider chooses the closing event that matches the owner's current
 * state, so ON_CREATE pairs with ON_DESTROY and ON_RESUME with ON_PAUSE.
 */
fun <T> AppCompatActivity.bindToLifecycle(): AutoDisposeConverter<T> =
    AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))

fun <T> Fragment.bindToLifecycle(): AutoDisposeConverter<T> =
    AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))

fun <T> Fragment.bindToLifecycle(owner: LifecycleOwner): AutoDisposeConverter<T> =
    AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner))
