// Stand-in for Realm's ImportFlag: the generated proxies only pass sets of it along.
package io.realm;

public enum ImportFlag {
}
