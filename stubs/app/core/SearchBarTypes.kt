// Stand-ins for shrunk Compose types that only the orphan SearchBarContent names (AppUtilsKt.imageContent's parameters).
package app.core

class j51
class si1
class wv
class xd
