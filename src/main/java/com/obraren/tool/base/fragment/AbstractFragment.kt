/*
 * A generic base fragment whose type parameter only types subclasses; it adds no behavior.
 */
package com.obraren.tool.base.fragment

import androidx.fragment.app.Fragment

abstract class AbstractFragment<T> : Fragment()
