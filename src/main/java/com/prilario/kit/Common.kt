package com.prilario.kit

object Common {
	/**
	 * Null means not yet determined, distinct from false.
	 */
	var isBeta: Boolean? = null
}
