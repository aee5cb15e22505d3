// Stand-in for the live player SDK's IApplogObserver (com.prirovio.common.applog), which no registry
// serves: what an applog engine tells of its data (the app calls none of it).
package com.prirovio.common.applog;

public interface IApplogObserver {
}
