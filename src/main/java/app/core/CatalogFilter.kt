package app.core

import androidx.lifecycle.ViewModel

class CatalogFilter(val repository: FlowController) : ViewModel()
