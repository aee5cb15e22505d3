// Stand-in for the live player SDK's Parameter (com.prirovio.common), which no registry serves: the
// configuration an applog engine reports (the app reads none of it).
package com.prirovio.common;

public class Parameter {
}
