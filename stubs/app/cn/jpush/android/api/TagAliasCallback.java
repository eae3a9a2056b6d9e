package cn.jpush.android.api;

import java.util.Set;

/**
 * Stand-in for the push service's SDK, which can't be had here: who is told how setting an alias
 * went (0 when it was set).
 */
public interface TagAliasCallback {
	void gotResult(int responseCode, String alias, Set<String> tags);
}
