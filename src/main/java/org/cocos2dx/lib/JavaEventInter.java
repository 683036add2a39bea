/*
 * Callback that JavaEvent invokes with the registered self object and the dispatched info.
 */
package org.cocos2dx.lib;

public interface JavaEventInter {
	public void on(Object self,Object info);
}
