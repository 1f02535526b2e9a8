// One row of the logo search index (LogoSearchIndex reads six tab-separated columns; no file names them).
package app.core

class LogoEntry(val c0: String, val c1: String, val c2: String, val c3: String?, val c4: String, val c5: String)
